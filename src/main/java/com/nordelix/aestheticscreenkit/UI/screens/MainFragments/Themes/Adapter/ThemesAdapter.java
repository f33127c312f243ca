/*
 * Binds theme packs to rows that show the pack name, a Glide-loaded cover behind a shimmer, a
 * premium badge and, on every fifth row, a native ad slot. Tapping an unlocked pack opens
 * ThemeActivity with its position, after passing through the interstitial helper. Tapping a locked
 * pack opens a reward dialog instead; its callback unlocks the pack in AppPreferences, refreshes
 * the list and opens the pack. Lock state is stored per cover URL under an "isPremium_" key.
 */
package com.nordelix.aestheticscreenkit.UI.screens.MainFragments.Themes.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordelix.aestheticscreenkit.Applovin.ads.NativeView;
import com.nordelix.aestheticscreenkit.Models.ThemePack;
import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MainActivity;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.Themes.ThemesFragment;
import com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments.ThemeActivity;
import com.nordelix.aestheticscreenkit.UI.views.RewardDialog;
import com.nordelix.aestheticscreenkit.utils.Icon.AppPreferences;
import com.nordelix.aestheticscreenkit.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public class ThemesAdapter extends ArrayAdapter<ArrayList<ThemePack>> {

	public static final String TAG = "IconsAdapter";
	final Context context;
	final ArrayList<ThemePack> list;
	AppPreferences appPreferences;

	public ThemesAdapter(Context context, ArrayList<ThemePack> list) {
		// Nothing is handed to the superclass; getCount and getView read list directly.
		super(context, 0);
		this.context = context;
		this.list = list;
		appPreferences = AppPreferences.getInstance(context);
	}

	@SuppressLint({"SetTextI18n", "ObsoleteSdkInt"})
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A fresh row is inflated every time so no shimmer or ad state carries over
		convertView = LayoutInflater.from(context).inflate(R.layout.list_item_theme_pack, parent, false);
		final ThemePack currentData = list.get(position);

		TextView iconTitle = convertView.findViewById(R.id.icon_title);
		LinearLayout iconLayout = convertView.findViewById(R.id.icon_layout);
		NativeView nativeView = convertView.findViewById(R.id.native_view);
		ImageView coverImg = convertView.findViewById(R.id.cover_image);
		ShimmerFrameLayout shimmer = convertView.findViewById(R.id.shimmer);
		TextView premiumTextView = convertView.findViewById(R.id.premium_title);
		ImageView premiumImage = convertView.findViewById(R.id.premium_icon);

		// A pack is locked only when it is flagged premium and its stored flag, which defaults to
		// true, has not been cleared; packs not flagged premium skip the lookup.
		boolean isPremium = false;
		if (currentData.isPremium)
			isPremium = appPreferences.getBoolean("isPremium_" + currentData.cover, true);

		premiumTextView.setVisibility(isPremium ? View.VISIBLE : View.GONE);
		premiumImage.setVisibility(isPremium ? View.VISIBLE : View.GONE);

		// The cast requires the context to be an Activity.
		DisplayMetrics metrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// On a screen 1080 pixels wide this gives 1080 / 5 - 32 = 184.
		int adapterWidth = metrics.widthPixels / 5 - 32;
		int margin = Utils.dpToPx(context, 4);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(adapterWidth, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		params.setMargins(margin, margin, margin, margin);

		iconTitle.setText(currentData.name);

		// The cover is loaded as a bitmap and the decoded resource is cached on disk; the shimmer
		// is stopped only once a bitmap arrives.
		Glide.with(context)
				.asBitmap()
				.load(currentData.cover)
				.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
				.into(new CustomTarget<Bitmap>() {
					@Override
					public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
						coverImg.setImageBitmap(resource);
						shimmer.stopShimmer();
						shimmer.hideShimmer();
					}

					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {

					}
				});


		// The lock state is captured when the row is bound; after an unlock, notifyDataSetChanged
		// rebinds the row with the fresh state.
		final boolean locked = isPremium;
		iconLayout.setOnClickListener(view -> {
			if (!locked)
				MainActivity.myInterstitialAds.showAdsInterval(() -> {
					Intent intent = new Intent(context, ThemeActivity.class);
					intent.putExtra("position", position);
					context.startActivity(intent);
				});
			else {

				RewardDialog dialog = new RewardDialog(context, new com.nordelix.aestheticscreenkit.Models.OnClick() {
					@Override
					public void onClick() {
						// The lock is cleared before the refresh so the rebound row drops its
						// premium badge; the theme at the same position is then opened.
						appPreferences.saveData("isPremium_" + currentData.cover, false);
						notifyDataSetChanged();
						Intent intent = new Intent(context, ThemeActivity.class);
						intent.putExtra("position", position);
						context.startActivity(intent);
					}
				}, ThemesFragment.myRewardedAds);
				// A transparent window background means only the dialog's own layout is drawn.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.show();
			}
		});



			// Rows 0, 5, 10 and so on show a native ad and initialise it on every bind; all other
			// rows hide the slot.
			if (position % 5 == 0) {
				nativeView.setVisibility(View.VISIBLE);
				nativeView.initNative();
			} else {
				nativeView.setVisibility(View.GONE);
			}

		return convertView;
	}


	@Override
	public int getCount() {
		return list.size();
	}
}
