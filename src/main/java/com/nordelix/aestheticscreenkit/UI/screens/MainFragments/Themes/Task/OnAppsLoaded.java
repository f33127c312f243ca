/*
 * Callback that FetchAppsTask calls with the freshly loaded, label-sorted app list.
 */
package com.nordelix.aestheticscreenkit.UI.screens.MainFragments.Themes.Task;

import com.nordelix.aestheticscreenkit.Models.AppClass;

import java.util.List;

public interface OnAppsLoaded {
    void onAppsLoaded(List<AppClass> allApps);
}
