/*
 * Immutable record of one app's display name, package name and icon image.
 */
package com.nordelix.aestheticscreenkit.Models;

import android.graphics.drawable.Drawable;

public class AppClass {

    public final String appName;
    public final String packageName;
    public final Drawable appImg;

    public AppClass(String appName, String packageName, Drawable appImg) {
        this.appName = appName;
        this.packageName = packageName;
        this.appImg = appImg;
    }
}
