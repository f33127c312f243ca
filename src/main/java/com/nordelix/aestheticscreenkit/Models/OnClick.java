/*
 * Callback for a click event that needs no arguments.
 */
package com.nordelix.aestheticscreenkit.Models;

public interface OnClick {

    void onClick();
}
