/*
 * Robolectric tests of the main screen: the chip bar switching the ViewPager2 pages, the installed
 * apps list and the FetchAppsTask that builds it, the review request, and the More Apps list,
 * whose rows load images and open a store page.
 */
package com.nordelix.aestheticscreenkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.nordelix.aestheticscreenkit.Models.AppClass;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MainActivity;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.Themes.Task.FetchAppsTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        Host.prepare();
        main = Host.start();
    }

    @Test
    public void theChipBarSwitchesTabsAndInstalledAppsLoadSortedAndAReviewIsAsked() {
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        // more_apps_item selects page 1 and marks itself selected; themes_item goes back to page
        // 0.
        main.findViewById(R.id.more_apps_item).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.more_apps_item).isSelected());
        main.findViewById(R.id.themes_item).performClick();
        assertEquals(0, pager.getCurrentItem());

        // allApps fills in the background. Host installs three apps and the app itself is listed
        // too, so more than three entries means the list is done, and the four names come in
        // alphabetical order.
        assertTrue(Host.idleUntil(() -> MainActivity.allApps.size() > Host.APPS.length, 10000));
        List<String> names = new ArrayList<>();
        for (AppClass app : MainActivity.allApps) names.add(app.appName);
        assertEquals(List.of("Aesthetic Screen Kit", "Instagram", "WhatsApp", "YouTube"), names);
        List<List<AppClass>> told = new ArrayList<>();
        // A separate run with a collecting listener: exactly one entry shows the listener is
        // called once, and it must equal allApps.
        new FetchAppsTask(main, told::add).execute();
        assertTrue(Host.idleUntil(() -> !told.isEmpty(), 10000));
        assertEquals("the listener is told once", 1, told.size());
        assertEquals(MainActivity.allApps, told.get(0));

        // The review request shows up as a bound service connection on the application.
        assertFalse("Play review was asked", shadowOf(main.getApplication()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void moreAppsShowEachAppAndATapOpensItsStorePage() {
        main.findViewById(R.id.more_apps_item).performClick();
        // The More Apps fragment builds its list only after its page is shown, so the wait covers
        // both the view and its rows.
        assertTrue(Host.idleUntil(() -> main.findViewById(R.id.list_view_other_apps) != null
                && ((ListView) main.findViewById(R.id.list_view_other_apps)).getChildCount() > 0, 5000));
        ListView apps = main.findViewById(R.id.list_view_other_apps);
        View row = apps.getChildAt(0);
        assertEquals("Neon Wallpapers", ((TextView) row.findViewById(R.id.app_name_text_view)).getText().toString());
        ImageView cover = row.findViewById(R.id.app_cover_image_view);
        // The cover and the icon load asynchronously, so both drawables are awaited before the
        // tap.
        assertTrue(Host.idleUntil(() -> cover.getDrawable() != null
                && ((ImageView) row.findViewById(R.id.app_icon_image_view)).getDrawable() != null, 10000));

        row.findViewById(R.id.app_card).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.bigwall.neonwallpapers", store.getDataString());
    }
}
