/*
 * Hosts the two main screens, a themes list and a more-apps list, in a ViewPager2 whose page
 * follows the bottom chip navigation bar rather than swipes. onCreate builds the interstitial and
 * rewarded ad helpers into static fields so adapters elsewhere can reach them through the class.
 * It then wires the pager and the menu, starts a FetchAppsTask and asks for a Play in-app review.
 * Page indices 0 and 1 must stay in step with the order of the fragments list and with the two
 * menu item ids handled in bottomMenu.
 */
package com.nordelix.aestheticscreenkit.UI.screens.MainFragments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.nordelix.aestheticscreenkit.Applovin.ads.MyInterstitialAds;
import com.nordelix.aestheticscreenkit.Applovin.ads.MyRewardedAds;
import com.nordelix.aestheticscreenkit.Models.AppClass;
import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MoreApps.MoreAppsFragment;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.Themes.Task.FetchAppsTask;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.Themes.ThemesFragment;
import com.nordelix.aestheticscreenkit.utils.Utils;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * The order is the page index: 0 is themes and 1 is more apps, matching the itemIndex values
     * set in bottomMenu.
     */
    final List<Fragment> fragments = Arrays.asList(
            new ThemesFragment(),
            new MoreAppsFragment()
    );
    /**
     * Static, so the list belongs to the class rather than to any one activity instance.
     */
    public static ArrayList<AppClass> allApps = new ArrayList<>();
    ChipNavigationBar chipNavigationBar;
    ViewPager2 viewPager2;
    /**
     * The current page starts at 0 so the pager opens on themes, agreeing with the menu item
     * selected in onCreate.
     */
    int itemIndex = 0;

    /**
     * Replaced on each onCreate; ThemesAdapter calls myInterstitialAds through the class, so it is
     * only set once this activity has been created.
     */
    public  static  MyInterstitialAds myInterstitialAds;
    public  static  MyRewardedAds myRewardedAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        myInterstitialAds = new MyInterstitialAds(this);
        myRewardedAds = new MyRewardedAds(this);

        Utils.setAppBarTitle(this, getString(R.string.app_name), false, true);

        chipNavigationBar = findViewById(R.id.bottom_nav_bar);
        // Selecting themes_item here mirrors setCurrentItem(0) below, so the menu and the page
        // agree on launch.
        chipNavigationBar.setItemSelected(R.id.themes_item, true);

        this.viewPager2 = this.findViewById(R.id.view_pager);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(this, fragments);

        viewPager2.setAdapter(fragmentAdapter);
        viewPager2.setOffscreenPageLimit(1);
        viewPager2.setCurrentItem(itemIndex, false);
        // Swiping is turned off, so pages change only through the listener set in bottomMenu.
        viewPager2.setUserInputEnabled(false);

        bottomMenu();

        // The callback ignores whatever value the task hands back.
        FetchAppsTask fetchAppsTask = new FetchAppsTask(this, s -> {
        });
        fetchAppsTask.execute();

        review();

    }

    /**
     * Review info is requested asynchronously, and the review flow is launched over this activity
     * only if that request succeeds; a failed request is dropped silently, and the finished flow
     * reports nothing back.
     */
    void review() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                manager.launchReviewFlow(MainActivity.this, reviewInfo).addOnCompleteListener(
                        task1 -> {
                            // The flow has finished; nothing else to do.
                        }
                );
            }
        });

    }

    private void bottomMenu() {
        chipNavigationBar.setOnItemSelectedListener(i -> {
            // An id matching neither case leaves itemIndex unchanged, so the pager stays on the
            // current page.
            switch (i) {
                case R.id.themes_item:
                    itemIndex = 0;
                    break;
                case R.id.more_apps_item:
                    itemIndex = 1;
                    break;
            }
            // This page change is animated, unlike the first jump in onCreate.
            viewPager2.setCurrentItem(itemIndex, true);
        });
    }

}
