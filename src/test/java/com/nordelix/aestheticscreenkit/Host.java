package com.nordelix.aestheticscreenkit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.appwidget.AppWidgetManager;

import com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments.Icons.IconFragment;
import com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments.ThemeActivity;
import com.nordelix.aestheticscreenkit.utils.Icon.AppPreferences;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import com.bigwalltechnology.ConfigServer;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MainActivity;
import com.nordelix.aestheticscreenkit.UI.screens.SplashScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.function.BooleanSupplier;

/** What a phone gives the app, supplied under Robolectric: the app's own install data, installed apps, the config host. */
public class Host {
    /**
     * Package name and label of each app put on the test phone; tests expect them sorted after the
     * app's own entry.
     */
    public static final String[][] APPS = {
            {"com.instagram.android", "Instagram"}, {"com.whatsapp", "WhatsApp"}, {"com.google.android.youtube", "YouTube"}};

    public static Context prepare() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        // AppLovin opens the app's apk, OneSignal reads its meta-data: a device fills both in
        for (ApplicationInfo info : new ApplicationInfo[]{context.getApplicationInfo(),
                packageManager.getInternalMutablePackageInfo(context.getPackageName()).applicationInfo}) {
            // sourceDir gets a path that exists, so opening it has something to open.
            info.sourceDir = System.getProperty("java.io.tmpdir");
            if (info.metaData == null) info.metaData = new Bundle();
        }
        for (String[] app : APPS) {
            PackageInfo packageInfo = new PackageInfo();
            packageInfo.packageName = app[0];
            packageInfo.applicationInfo = new ApplicationInfo();
            packageInfo.applicationInfo.packageName = app[0];
            packageInfo.applicationInfo.nonLocalizedLabel = app[1];
            packageManager.installPackage(packageInfo);
            // Each app gets a MAIN/LAUNCHER activity; without the filter, queries for launchable
            // apps would not find it.
            ComponentName launchable = new ComponentName(app[0], app[0] + ".Main");
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            packageManager.addActivityIfNotPresent(launchable);
            packageManager.addIntentFilterForActivity(launchable, launcher);
        }
        // Pinning is on by default; tests switch it off to reach the fallback paths.
        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(true);
        // the app's singletons and lists outlive a test in the same JVM: start each from a fresh phone
        Field preferences = AppPreferences.class.getDeclaredField("instance");
        preferences.setAccessible(true);
        // Clearing the static instance makes AppPreferences build afresh for this test's context.
        preferences.set(null, null);
        IconFragment.iconsList.clear();
        // Points the config server at the fixture file under config.dir before starting it.
        ConfigServer.config = new File(System.getProperty("config.dir"), "aes_themes.json");
        ConfigServer.start();
        return context;
    }

    /** Runs the main looper, letting background work (network, AsyncTask, Glide) go on, until the condition holds. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        // Real time, not the looper's clock: background threads run in real time, and the 20 ms
        // sleeps give them room. Gives false on timeout; callers assert.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            SystemClock.sleep(20);
        }
        return false;
    }

    /** Launches SplashScreen as a launcher does and follows it to the MainActivity it opens. */
    public static MainActivity start() {
        Activity splash = Robolectric.buildActivity(SplashScreen.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The result is not checked: if nothing starts within 20 s, the next line gets null.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // MainActivity is built from the splash's own intent, so it receives whatever that intent
        // carries.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Taps a pack on the Themes tab and opens the ThemeActivity it starts. */
    public static ThemeActivity openPack(MainActivity main, int position) {
        ListView packs = main.findViewById(R.id.icons_list);
        // getView builds a fresh row instead of using the ListView's laid-out children, so the tap
        // works without a layout pass.
        packs.getAdapter().getView(position, null, packs).findViewById(R.id.icon_layout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ThemeActivity.class, next).setup().get();
    }

    /** The windows on screen that are not activities: dialogs, popups. */
    public static List<View> windows() {
        return WindowManagerGlobal.getInstance().getWindowViews();
    }

    /**
     * Depth first, parent before children; the root itself is included when it matches.
     */
    public static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new java.util.ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
        return found;
    }
}
