/*
 * A callback that receives the position of a clicked item.
 */
package com.nordelix.aestheticscreenkit.UI.screens.MainFragments.Themes.Adapter;

public interface OnClick {

    void onClick(int position);

}
