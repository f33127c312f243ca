/*
 * Robolectric tests of the theme screen opened from a pack: its title and tabs, picking and
 * applying a wallpaper, matching icons to installed apps and pinning them as icon widgets, pinning
 * an image widget, and the widget tutorial dialog. setUp keeps the AppWidgetManager and its
 * shadow, called launcher; tests use the shadow to switch pin support and to read pinned widget
 * ids and views. setUp then waits for MainActivity.allApps, so icons have installed apps to match.
 * The tab and loaded helpers wait for list rows and bound images before a test taps them.
 */
package com.nordelix.aestheticscreenkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.nordelix.aestheticscreenkit.Models.IconInfo;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MainActivity;
import com.nordelix.aestheticscreenkit.UI.screens.SplashScreen;
import com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments.Icons.IconFragment;
import com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments.ThemeActivity;
import com.nordelix.aestheticscreenkit.UI.views.StepsDialog.StepsTutoDialog;
import com.nordelix.aestheticscreenkit.utils.Icon.IconUtils;
import com.nordelix.aestheticscreenkit.utils.Icon.IconWidget;
import com.nordelix.aestheticscreenkit.utils.ImageWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThemeScreenTest {
    MainActivity main;
    /**
     * Shadow of widgets: it toggles pin support and returns the view drawn for a widget id.
     */
    ShadowAppWidgetManager launcher;
    AppWidgetManager widgets;

    @Before
    public void setUp() throws Exception {
        widgets = AppWidgetManager.getInstance(Host.prepare());
        launcher = shadowOf(widgets);
        main = Host.start();
        // The icon tests rely on matched installed apps, so allApps must be filled before a pack
        // is opened.
        Host.idleUntil(() -> !MainActivity.allApps.isEmpty(), 10000);
    }

    @Test
    public void aFreePackOpensWithItsTitleAndTabsEvenWhenTheThirdOpenFindsNoInterstitial() {
        ThemeActivity theme = null;
        // Pack 2 is opened three times; the third open is the one that finds no interstitial.
        // theme keeps the last screen, which must still open.
        for (int open = 1; open <= 3; open++) theme = Host.openPack(main, 2);
        TextView title = theme.getSupportActionBar().getCustomView().findViewById(R.id.text_view);
        assertEquals("Vintage Film", title.getText().toString());

        ViewPager2 pager = theme.findViewById(R.id.view_pager);
        // The pager starts on page 0; icons_item moves it to 1 and widgets_item to 2.
        assertEquals(0, pager.getCurrentItem());
        theme.findViewById(R.id.icons_item).performClick();
        assertEquals(1, pager.getCurrentItem());
        theme.findViewById(R.id.widgets_item).performClick();
        assertEquals(2, pager.getCurrentItem());
        // The banner ad cannot load here, so a failure logged under bannerads is the sign that a
        // request was made.
        assertTrue("the banner asked for an ad", Host.idleUntil(() -> ShadowLog.getLogsForTag("bannerads").stream()
                .anyMatch(log -> log.msg.startsWith("onAdLoadFailed")), 10000));
    }

    @Test
    public void aTappedWallpaperTakesTheCheckMarkAndSetPutsItOnTheWallpaperService() throws Exception {
        ThemeActivity theme = Host.openPack(main, 0);
        GridView grid = theme.findViewById(R.id.grid_view_wallpapers);
        // Pack 0 has three wallpapers; loaded also needs the click listener bound, so the tap
        // below is handled.
        assertTrue(Host.idleUntil(() -> grid.getChildCount() == 3 && loaded(grid, 1), 10000));

        grid.getChildAt(1).findViewById(R.id.image).performClick();
        // The check mark moves from cell 0 to cell 1; the wait also requires cell 1 to be loaded
        // after the change.
        assertTrue(Host.idleUntil(() -> grid.getChildAt(1).findViewById(R.id.image_checked).getVisibility() == View.VISIBLE
                && grid.getChildAt(0).findViewById(R.id.image_checked).getVisibility() == View.GONE && loaded(grid, 1), 10000));

        theme.findViewById(R.id.set_button).performClick();
        assertEquals("Wallpaper Applied successfully.", ShadowToast.getTextOfLatestToast());
        // The applied bitmap is read back from the shadow WallpaperManager for the home screen
        // flag.
        Bitmap applied = shadowOf(WallpaperManager.getInstance(theme)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(applied);

        // set on the next pack while its first wallpaper has not loaded does not apply this pack's
        SplashScreen.themePacks.get(2).wallpapersUrls.set(0, "https://bigwalltechnology.com/missing.png");
        // Set is tapped at once, before the replaced first wallpaper could load; the bitmap is
        // then compared by identity with the first one.
        Host.openPack(main, 2).findViewById(R.id.set_button).performClick();
        assertNotSame(applied, shadowOf(WallpaperManager.getInstance(theme)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void iconsMatchInstalledAppsCountTogglePickAndPinAnIconWidgetThatLaunchesItsApp() {
        ThemeActivity theme = Host.openPack(main, 0);
        // Pack 0 has three icons, all matched and selected at first, so the button counts 3.
        ListView list = tab(theme, R.id.icons_item, R.id.listView, 3);
        Button install = theme.findViewById(R.id.install_icons_button);
        assertEquals("com.instagram.android", IconFragment.iconsList.get(0).selectedApp.packageName);
        assertEquals("Install 3 Icons", install.getText().toString());
        assertNull("no installed app matches", new IconInfo("https://bigwalltechnology.com/icons/snapchat.png").selectedApp);

        // Unchecking row 0 drops the count from 3 to 2.
        list.getChildAt(0).findViewById(R.id.check_image_view).performClick();
        assertEquals("Install 2 Icons", install.getText().toString());
        list.getChildAt(0).findViewById(R.id.selected_app_layout).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        GridView apps = sheet.findViewById(R.id.apps_grid_view);
        // populateItems lays out the dialog's grid so its children exist; child 3 is the fourth of
        // the alphabetically sorted apps, the youtube package asserted below.
        shadowOf(apps).populateItems();
        apps.performItemClick(apps.getChildAt(3), 3, 3);
        // Picking an app closes the sheet, sets row 0's app and selects the row again, so the
        // count is back to 3.
        assertFalse(sheet.isShowing());
        assertEquals("com.google.android.youtube", IconFragment.iconsList.get(0).selectedApp.packageName);
        assertEquals("Install 3 Icons", install.getText().toString());

        // an icon with no name is refused before any pin request
        IconUtils.createIcon(theme, " ", list.getChildAt(1), "com.whatsapp");
        assertEquals("Please Type Icon Name.", ShadowToast.getTextOfLatestToast());
        ComponentName iconWidget = new ComponentName(theme, IconWidget.class);
        assertEquals(0, widgets.getAppWidgetIds(iconWidget).length);

        list.getChildAt(1).findViewById(R.id.install_icon_button).performClick();
        // The pin and the widget's first drawing happen asynchronously, so both the id and its
        // view are awaited.
        assertTrue(Host.idleUntil(() -> widgets.getAppWidgetIds(iconWidget).length == 1
                && launcher.getViewFor(widgets.getAppWidgetIds(iconWidget)[0]) != null, 5000));
        int[] ids = widgets.getAppWidgetIds(iconWidget);
        View widget = launcher.getViewFor(ids[0]);
        assertEquals("WhatsApp", ((TextView) widget.findViewById(R.id.text_main)).getText().toString());
        // A tap on the widget launches the picked app; the start is recorded on the application's
        // shadow, not the activity's.
        widget.findViewById(R.id.group_main).performClick();
        assertEquals("com.whatsapp", shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getPackageName());

        // A manual update must draw the same label again.
        new IconWidget().onUpdate(theme, AppWidgetManager.getInstance(theme), ids);
        assertEquals("WhatsApp", ((TextView) launcher.getViewFor(ids[0]).findViewById(R.id.text_main)).getText().toString());

        // the pins go out 1.5 s apart, and no step holds the screen in the meantime
        long tapped = SystemClock.uptimeMillis(), before = tapped, held = 0;
        install.performClick();
        for (long end = System.currentTimeMillis() + 15000;
             widgets.getAppWidgetIds(iconWidget).length < 4 && System.currentTimeMillis() < end; before = SystemClock.uptimeMillis()) {
            shadowOf(Looper.getMainLooper()).idle();
            held = Math.max(held, SystemClock.uptimeMillis() - before);
            SystemClock.sleep(20);
        }
        assertEquals(4, widgets.getAppWidgetIds(iconWidget).length);
        assertEquals("the screen was held up", 0, held);
        assertTrue(SystemClock.uptimeMillis() - tapped >= 3000);

        // an icon whose app is gone logs why it is not updated, and a launcher that cannot pin says so
        shadowOf(theme.getPackageManager()).removePackage("com.whatsapp");
        new IconWidget().onUpdate(theme, widgets, ids);
        assertTrue(ShadowLog.getLogsForTag("IconWidget").stream().anyMatch(log -> log.type == Log.ERROR));
        launcher.setRequestPinAppWidgetSupported(false);
        IconUtils.createIcon(theme, "WhatsApp", list.getChildAt(1), "com.whatsapp");
        assertEquals("Your launcher does not support adding icons.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSelectedWidgetImageIsPinnedAsAnImageWidgetAndShownAgainOnUpdate() {
        ThemeActivity theme = Host.openPack(main, 0);
        // Pack 0 has two widget images.
        GridView grid = tab(theme, R.id.widgets_item, R.id.grid_view_widgets, 2);
        assertTrue(Host.idleUntil(() -> loaded(grid, 1), 10000));
        grid.getChildAt(1).findViewById(R.id.image).performClick();
        assertTrue(Host.idleUntil(() -> grid.getChildAt(1).findViewById(R.id.image_checked).getVisibility() == View.VISIBLE
                && loaded(grid, 1), 10000));

        theme.findViewById(R.id.set_button).performClick();
        assertTrue(Host.idleUntil(() -> "Widget Applied successfully.".equals(ShadowToast.getTextOfLatestToast()), 5000));
        int[] ids = widgets.getAppWidgetIds(new ComponentName(theme, ImageWidget.class));
        assertEquals(1, ids.length);
        // A BitmapDrawable means the pinned view shows the selected image.
        assertTrue(((ImageView) launcher.getViewFor(ids[0])).getDrawable() instanceof BitmapDrawable);

        // The shadow rebuilds the widget view as after a rotation; onUpdate must then leave a
        // bitmap in it.
        launcher.reconstructWidgetViewAsIfPhoneWasRotated(ids[0]);
        new ImageWidget().onUpdate(theme, AppWidgetManager.getInstance(theme), ids);
        assertTrue(((ImageView) launcher.getViewFor(ids[0])).getDrawable() instanceof BitmapDrawable);

        // a launcher that cannot pin shows the steps to add it by hand
        launcher.setRequestPinAppWidgetSupported(false);
        theme.findViewById(R.id.set_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof StepsTutoDialog);

        // set on the next pack while its first widget has not loaded does not pin this pack's
        launcher.setRequestPinAppWidgetSupported(true);
        SplashScreen.themePacks.get(2).widgetsUrls.set(0, "https://bigwalltechnology.com/missing.png");
        ThemeActivity next = Host.openPack(main, 2);
        // Set is tapped as soon as both rows exist, before the replaced first image can load.
        tab(next, R.id.widgets_item, R.id.grid_view_widgets, 2);
        next.findViewById(R.id.set_button).performClick();
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWidgetTutorialStepsThroughItsPagesAndClosesOnDone() {
        StepsTutoDialog dialog = new StepsTutoDialog(main);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        Button button = dialog.findViewById(R.id.steps_button);
        ViewPager2 pager = dialog.findViewById(R.id.pager);
        // Three Next taps move the pager from page 0 to page 3, where the button turns to Done;
        // idling after each tap lets the page change settle.
        for (int step = 0; step < 3; step++) {
            assertEquals("Next", button.getText().toString());
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Done", button.getText().toString());
        button.performClick();
        assertFalse(dialog.isShowing());
    }

    /** Switches the theme screen to a tab and waits for its list to show its rows. */
    private static <T extends ViewGroup> T tab(ThemeActivity theme, int item, int list, int rows) {
        theme.findViewById(item).performClick();
        assertTrue(Host.idleUntil(() -> theme.findViewById(list) != null
                && ((ViewGroup) theme.findViewById(list)).getChildCount() == rows, 10000));
        // The caller picks T and the view is cast unchecked, so a wrong type fails only where the
        // result is used.
        return theme.findViewById(list);
    }

    private static boolean loaded(GridView grid, int position) {
        View cell = grid.getChildAt(position);
        // False until the cell is laid out, shows a drawable and has its click listener, so a tap
        // made after a true result is handled.
        return cell != null && ((ImageView) cell.findViewById(R.id.image)).getDrawable() != null && cell.findViewById(R.id.image).hasOnClickListeners();
    }
}
