/*
 * Hosts one theme pack's wallpapers, icons and widgets as three pages of a ViewPager2 driven by a
 * bottom chip bar. onCreate reads the pack position from the intent extras to set the title and
 * hands the same extras to each fragment. bottomMenu maps each chip to a page index. Swiping is
 * turned off, so pages change through the chip bar.
 */
package com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.nordelix.aestheticscreenkit.Applovin.ads.AdUnits;
import com.nordelix.aestheticscreenkit.Applovin.ads.BannerView;
import com.nordelix.aestheticscreenkit.Applovin.ads.MyInterstitialAds;
import com.nordelix.aestheticscreenkit.Models.ThemePack;
import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.FragmentAdapter;
import com.nordelix.aestheticscreenkit.UI.screens.SplashScreen;
import com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments.Icons.IconFragment;
import com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments.Wallpapers.WallpapersFragment;
import com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments.Widgets.WidgetsFragment;
import com.nordelix.aestheticscreenkit.utils.Utils;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ThemeActivity extends AppCompatActivity {

    public static MyInterstitialAds myInterstitialAds;

    public static ArrayList<ThemePack> localPacks = new ArrayList<>();

    ViewPager2 viewPager2;

    int itemIndex = 0;

    ChipNavigationBar chipNavigationBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);

        myInterstitialAds = new MyInterstitialAds(ThemeActivity.this);

        String itemTitle = "Theme";

        // If the extras are missing or the position is outside themePacks, the exception is
        // swallowed and the title stays "Theme".
        try {
            int position = getIntent().getExtras().getInt("position");
            itemTitle = SplashScreen.themePacks.get(position).name;
        } catch (Exception ignored) {
        }

        Utils.setAppBarTitle(this, itemTitle, true, true);

        chipNavigationBar = findViewById(R.id.bottom_nav_bar);
        chipNavigationBar.setItemSelected(R.id.wallpapers_item, true);

        viewPager2 = findViewById(R.id.view_pager);

        IconFragment iconFragment = new IconFragment();
        WallpapersFragment wallpapersFragment = new WallpapersFragment();
        WidgetsFragment widgetsFragment = new WidgetsFragment();

        // Each fragment reads the pack position from these extras; when the intent has none they
        // get null, and IconFragment then loads no icons.
        iconFragment.setArguments(getIntent().getExtras());
        wallpapersFragment.setArguments(getIntent().getExtras());
        widgetsFragment.setArguments(getIntent().getExtras());

        // This order fixes the page indices (wallpapers 0, icons 1, widgets 2), which bottomMenu
        // must match.
        List<Fragment> fragmentList = Arrays.asList(wallpapersFragment, iconFragment, widgetsFragment);

        FragmentAdapter fragmentAdapter = new FragmentAdapter(this, fragmentList);
        viewPager2.setAdapter(fragmentAdapter);


        // itemIndex starts at 0, the wallpapers page, matching the chip selected above.
        viewPager2.setCurrentItem(itemIndex, false);
        viewPager2.setUserInputEnabled(false);

        bottomMenu();

        BannerView bannerView = findViewById(R.id.banner_view);
        bannerView.initAds(AdUnits.getBanner1());
    }

    private void bottomMenu() {
        chipNavigationBar.setOnItemSelectedListener(i -> {
            // Example: tapping the icons chip sets itemIndex to 1 and smooth-scrolls to the
            // IconFragment page; an unknown id keeps the previous index.
            if (i == R.id.icons_item) {
                itemIndex = 1;
            } else if (i == R.id.wallpapers_item) {
                itemIndex = 0;
            } else if (i == R.id.widgets_item) {
                itemIndex = 2;
            }

            viewPager2.setCurrentItem(itemIndex, true);
        });
    }
}
