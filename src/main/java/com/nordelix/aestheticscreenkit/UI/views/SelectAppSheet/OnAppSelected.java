/*
 * Callback through which the app-selection sheet hands back the app the user tapped.
 */
package com.nordelix.aestheticscreenkit.UI.views.SelectAppSheet;

import com.nordelix.aestheticscreenkit.Models.AppClass;

public interface OnAppSelected {
    void onAppSelected(AppClass appClass);
}
