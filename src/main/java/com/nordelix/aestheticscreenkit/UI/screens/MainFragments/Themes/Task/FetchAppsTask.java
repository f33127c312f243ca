/*
 * Builds, off the main thread, the list of installed apps that have a launcher entry, each with
 * its label, package name and icon, ordered by label. doInBackground does the PackageManager
 * queries and returns null if any exception is thrown. onPostExecute runs on the main thread and,
 * only for a non-null result, replaces MainActivity.allApps and hands the list to the OnAppsLoaded
 * listener. The Activity is held for the whole run so its PackageManager can be reached.
 */
package com.nordelix.aestheticscreenkit.UI.screens.MainFragments.Themes.Task;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.nordelix.aestheticscreenkit.Models.AppClass;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FetchAppsTask extends AsyncTask<Void, Void, ArrayList<AppClass>> {
    private final Activity activity;
    private final OnAppsLoaded listener;

    public FetchAppsTask(Activity activity, OnAppsLoaded listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected ArrayList<AppClass> doInBackground(Void... voids) {
        ArrayList<AppClass> loadedApps = null;
        try {
            loadedApps = new ArrayList<>();
            PackageManager packageManager = activity.getPackageManager();
            List<ApplicationInfo> apps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

            for (int i = 0; i < apps.size(); ++i) {
                ApplicationInfo app = apps.get(i);
                String packageName = app.packageName;

                Intent intent = packageManager.getLaunchIntentForPackage(packageName);

                // Only apps that can be launched are listed
                if (intent != null) {
                    String label = app.loadLabel(activity.getPackageManager()).toString();

                    Drawable icon = app.loadIcon(activity.getPackageManager());

                    loadedApps.add(new AppClass(label, packageName, icon));
                }

                // Sorts with String.compareTo, which is case-sensitive: "Zoom" sorts before "app"
                // because uppercase letters have lower char codes.
                Collections.sort(loadedApps, (o1, o2) -> o1.appName.compareTo(o2.appName));
            }
        } catch (Exception ignored) {
            // A null result makes onPostExecute keep the existing app list and skip the listener.
            return null;
        }

        return loadedApps;
    }

    @Override
    protected void onPostExecute(ArrayList<AppClass> loadedApps) {
        if (loadedApps != null) {
            MainActivity.allApps.clear();
            MainActivity.allApps = loadedApps;

            listener.onAppsLoaded(loadedApps);
        }
    }
}
