/*
 * Lists the theme packs held in SplashScreen.themePacks through ThemesAdapter, with a no-data
 * image in place of the list when it is empty. Each time its view is created, it builds a new
 * rewarded-ad helper in a static field. ThemesAdapter passes that field to its reward dialog, so
 * locked packs rely on this view having been created first.
 */
package com.nordelix.aestheticscreenkit.UI.screens.MainFragments.Themes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.nordelix.aestheticscreenkit.Applovin.ads.MyRewardedAds;
import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.Themes.Adapter.ThemesAdapter;
import com.nordelix.aestheticscreenkit.UI.screens.SplashScreen;
import com.nordelix.aestheticscreenkit.utils.Utils;

public class ThemesFragment extends Fragment {
    public  static MyRewardedAds myRewardedAds;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The helper is replaced on every view creation, and it is built before the list exists,
        // so it is ready before any row can be tapped.
        myRewardedAds = new MyRewardedAds(requireActivity());

        View v = inflater.inflate(R.layout.fragment_themes, container, false);

        Utils.setAppBarTitle(((AppCompatActivity) requireActivity()), getResources().getString(R.string.app_name), false, true);

        ListView listView = v.findViewById(R.id.icons_list);
        ImageView imageView = v.findViewById(R.id.image_no_data);
        listView.setEmptyView(imageView);

        // The adapter is given SplashScreen's static list itself, and the no-data image set above
        // shows whenever that list is empty.
        ThemesAdapter themesAdapter = new ThemesAdapter(requireContext(), SplashScreen.themePacks);
        listView.setAdapter(themesAdapter);

        return v;
    }
}
