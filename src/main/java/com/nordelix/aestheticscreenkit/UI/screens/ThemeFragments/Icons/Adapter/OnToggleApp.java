/*
 * Called with a row's position when its check mark is tapped.
 */
package com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments.Icons.Adapter;

public interface OnToggleApp {
    void onToggle(int position);
}
