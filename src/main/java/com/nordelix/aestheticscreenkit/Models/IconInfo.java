/*
 * Links an icon image path to an app in MainActivity.allApps. The constructor takes the file name
 * of the path, without extension or folders, and looks for an app whose package name contains it.
 * It stores the first match and sets selected to whether one was found. setApp can later replace
 * the linked app without changing selected. MainActivity.allApps must be filled before any
 * IconInfo is built.
 */
package com.nordelix.aestheticscreenkit.Models;

import android.util.Log;

import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MainActivity;

public class IconInfo {

    String TAG = "IconChangerInfo";
    public String iconPath;
    public boolean selected;

    public AppClass selectedApp;

    public IconInfo(String path) {

        this.iconPath = path;

        // Example: "icons/whatsapp.png" gives "icons/whatsapp" and then "whatsapp"; split takes a
        // regex, and a path without the pattern stays whole.
        String fileName = path.split(".png")[0];
        String[] strings = fileName.split("/");
        String appName = strings[strings.length - 1];


        Log.d(TAG, "IconChangerInfo: "+appName);
        selectedApp = checkIfAppExists(appName);
        selected = selectedApp != null;
    }

    public void setApp(AppClass app) {
        this.selectedApp = app;
    }

    /**
     * Returns the first app in list order whose package name contains appName, ignoring case, or
     * null when none does.
     */
    private AppClass checkIfAppExists(String appName) {
        for (int i = 0; i < MainActivity.allApps.size(); i++) {
            if (MainActivity.allApps.get(i).packageName.toLowerCase().contains(appName.toLowerCase())) {
                return MainActivity.allApps.get(i);
            }
        }
        return null;
    }
}
