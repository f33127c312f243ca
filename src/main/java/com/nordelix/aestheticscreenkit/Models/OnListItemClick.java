/*
 * Callback for a click on a list item, given its position.
 */
package com.nordelix.aestheticscreenkit.Models;

public interface OnListItemClick {

    void onClick(int position);
}
