/*
 * Builds one ListView row per IconInfo, showing the theme icon loaded by Glide, the app chosen for
 * it, a check mark for its selected flag and an install button. The adapter only reads the shared
 * list. Taps become callbacks carrying the row position, so the owner changes the IconInfo entries
 * and calls notifyDataSetChanged to redraw. The install button passes icon creation for that one
 * row to the interstitial ad helper.
 */
package com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments.Icons.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordelix.aestheticscreenkit.Models.IconInfo;
import com.nordelix.aestheticscreenkit.Models.OnListItemClick;
import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MainActivity;
import com.nordelix.aestheticscreenkit.UI.views.RoundedImageView;
import com.nordelix.aestheticscreenkit.utils.Icon.IconUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public class IconsAdapter extends ArrayAdapter<ArrayList<IconInfo>> {

    public static final String TAG = "IconsAdapter";

    final Context context;
    final OnListItemClick changeListener;
    final OnToggleApp toggleListener;
    final ArrayList<IconInfo> list;

    public IconsAdapter(Context context, OnListItemClick changeListener, OnToggleApp toggleListener, ArrayList<IconInfo> list) {
        // Resource 0 and no items are passed because getCount and getView are overridden to work
        // from list directly.
        super(context, 0);

        this.context = context;
        this.changeListener = changeListener;
        this.toggleListener = toggleListener;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh row is inflated on each call instead of reusing the given view, so each row gets
        // its own views, listeners and Glide target.
        view = inflater.inflate(R.layout.list_item_icon_changer, parent, false);

        IconInfo iconInfo = list.get(position);

        LinearLayout selectedAppLayout = view.findViewById(R.id.selected_app_layout);
        ImageView checkImage = view.findViewById(R.id.check_image_view);
        Button installIcon = view.findViewById(R.id.install_icon_button);

        ShimmerFrameLayout iconShimmer = view.findViewById(R.id.icon_shimmer);
        ShimmerFrameLayout appIconShimmer = view.findViewById(R.id.app_icon_shimmer);

        RoundedImageView iconImage = view.findViewById(R.id.icon_image);
        RoundedImageView appIcon = view.findViewById(R.id.app_icon);

        // The app icon shimmer stops only once the shared app list has loaded; until then the
        // placeholder keeps animating even if an app is assigned.
        if (!MainActivity.allApps.isEmpty()) {
            if (appIconShimmer.isShimmerVisible()) {
                appIconShimmer.stopShimmer();
                appIconShimmer.hideShimmer();
            }

            if (iconInfo.selectedApp != null)
                Glide.with(context)
                        .load(iconInfo.selectedApp.appImg)
                        .into(appIcon);
        }

        checkImage.setImageResource(
                !iconInfo.selected ? R.drawable.icon_unchecked : R.drawable.icon_checked);

        // Install is enabled only once an app is assigned, so its click handler below is reached
        // only when selectedApp is set.
        installIcon.setEnabled(iconInfo.selectedApp != null);

        // RESOURCE caches the decoded bitmap on disk; the shimmer over the theme icon stops only
        // when this load succeeds, so a failed load leaves it running.
        Glide.with(context)
                .asBitmap()
                .load(iconInfo.iconPath)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        iconImage.setImageBitmap(resource);
                        iconShimmer.stopShimmer();
                        iconShimmer.hideShimmer();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        selectedAppLayout.setOnClickListener(v -> changeListener.onClick(position));

        // The cast requires the adapter's context to be an Activity; icon creation is handed to
        // showAdsInterval as a callback and passes the row's image view rather than a bitmap.
        installIcon.setOnClickListener(v -> MainActivity.myInterstitialAds.showAdsInterval(() ->
                IconUtils.createIcon((Activity) context, iconInfo.selectedApp.appName,
                        iconImage, iconInfo.selectedApp.packageName)));

        checkImage.setOnClickListener(v -> toggleListener.onToggle(position));

        return view;
    }
}
