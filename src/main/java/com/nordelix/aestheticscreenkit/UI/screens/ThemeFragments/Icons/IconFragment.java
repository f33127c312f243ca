/*
 * Shows a theme pack's icons in a list, lets the user pair each icon with an installed app and
 * mark it, then pins the marked ones as launcher shortcuts. The static iconsList is shared with
 * IconsAdapter: selectApp and toggleApp change its entries, then call notifyDataSetChanged and
 * countIcons so the rows and the install button label follow. onCreateView must run first because
 * it fills the list and sets installButton, which countIcons writes to. onDestroyView clears the
 * list so the next view does not append a second copy.
 */
package com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments.Icons;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nordelix.aestheticscreenkit.Applovin.ads.MyRewardedAds;
import com.nordelix.aestheticscreenkit.Models.AppClass;
import com.nordelix.aestheticscreenkit.Models.IconInfo;
import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.UI.screens.SplashScreen;
import com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments.Icons.Adapter.IconsAdapter;
import com.nordelix.aestheticscreenkit.UI.views.SelectAppSheet.SelectAppSheet;
import com.nordelix.aestheticscreenkit.utils.Icon.IconUtils;
import com.nordelix.aestheticscreenkit.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

public class IconFragment extends Fragment {

    public static IconsAdapter adapter;
    public static MyRewardedAds myRewardedAds;
    public static ArrayList<IconInfo> iconsList = new ArrayList<>();
    Button installButton;
    String TAG = "IconFragment";
    /**
     * Uptime in milliseconds at which the next pin may be posted; it starts at 0 and carries over
     * between installs.
     */
    long nextPinAt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_icons, container, false);

        myRewardedAds = new MyRewardedAds(requireActivity());

        if (getArguments() != null) {
            int position = getArguments().getInt("position");

            // Appends one IconInfo per icon URL of the theme pack at the passed position; with no
            // arguments the list is left as it is.
            for (int i = 0; i < SplashScreen.themePacks.get(position).iconsUrls.size(); i++)
                iconsList.add(new IconInfo(SplashScreen.themePacks.get(position).iconsUrls.get(i)));
        }

        ListView listView = view.findViewById(R.id.listView);
        installButton = view.findViewById(R.id.install_icons_button);

        adapter = new IconsAdapter(requireContext(), this::selectApp, this::toggleApp, iconsList);
        listView.setAdapter(adapter);

        installButton.setOnClickListener(v -> installIcons());

        countIcons();

        return view;
    }

    public void installIcons() {
        pinIcons();
    }

    /**
     * Only entries that are both marked and paired with an app are pinned; each icon is loaded as
     * a bitmap with 42 dp rounded corners before IconUtils.createIcon is scheduled.
     */
    void pinIcons() {
        for (int i = 0; i < iconsList.size(); i++) {
            if (iconsList.get(i).selected) {
                AppClass appClass = iconsList.get(i).selectedApp;

                if (appClass != null) {
                    try {
                        Glide.with(requireActivity())
                                .asBitmap()
                                .load(iconsList.get(i).iconPath)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .transform(new RoundedCorners(Utils.dpToPx(requireContext(), 42)))
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource,
                                                                @Nullable Transition<? super Bitmap> transition) {
                                        Activity activity = requireActivity();
                                        // Example: on Android O or later, three bitmaps ready at
                                        // uptime 10000 with nextPinAt at 0 are posted for 10000,
                                        // 11500 and 13000; an install started after that time
                                        // restarts from the current uptime. Below O the value is
                                        // not advanced, so every pin is posted for the same
                                        // moment.
                                        nextPinAt = Math.max(SystemClock.uptimeMillis(), nextPinAt);
                                        new Handler(Looper.getMainLooper()).postAtTime(() -> IconUtils.createIcon(activity,
                                                appClass.appName, resource, appClass.packageName), nextPinAt);

                                        // Space out pin requests on Android O and later
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                            nextPinAt += 1500;
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    private void selectApp(int position) {
        // The sheet's callback runs with the chosen app; picking an app also marks the row, so it
        // counts toward the install total.
        new SelectAppSheet(requireActivity(), appClass -> {
            iconsList.get(position).selectedApp = appClass;
            iconsList.get(position).selected = true;

            adapter.notifyDataSetChanged();
            countIcons();
        });
    }

    private void toggleApp(int position) {
        // Taps on rows with no assigned app change nothing.
        if (iconsList.get(position).selectedApp != null) {
            iconsList.get(position).selected = !iconsList.get(position).selected;

            adapter.notifyDataSetChanged();
            countIcons();
        }
    }

    private void countIcons() {
        int toSelect = 0;

        for (int i = 0; i < iconsList.size(); i++)
            if (iconsList.get(i).selected)
                toSelect += 1;

        // Example: two marked rows give the label "Install 2 Icons".
        installButton.setText("Install " + toSelect + " Icons");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The adapter reference is dropped with the view; selectApp and toggleApp call adapter, so
        // they must not run after this point.
        adapter = null;
        iconsList.clear();
    }
}
