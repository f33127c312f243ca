package com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MoreApps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.nordelix.aestheticscreenkit.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

public class MoreAppsAdapter extends ArrayAdapter<ArrayList<AppInfo>> {
	private final Context mContext;
	ArrayList<AppInfo> apps;

	public MoreAppsAdapter(Context context, ArrayList<AppInfo> list) {
		// The superclass holds a single-element list wrapping the whole list, so its own count
		// would be 1; getCount and getView therefore read apps directly.
		super(context, 0, Collections.singletonList(list));
		this.mContext = context;
		this.apps = list;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Recycled rows are reused as they are, so every view below is rebound, and the old click
		// listener is replaced.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_more_app, parent, false);
		}
		final AppInfo currentData = apps.get(position);

		ImageView iconImage = convertView.findViewById(R.id.app_icon_image_view);
		ImageView coverImage = convertView.findViewById(R.id.app_cover_image_view);
		TextView appNameText = convertView.findViewById(R.id.app_name_text_view);
		CardView appCard = convertView.findViewById(R.id.app_card);

		appNameText.setText(currentData.appName);


		Glide.with(mContext).load(currentData.iconUrl).centerCrop().into(iconImage);
		Glide.with(mContext).load(currentData.coverUrl).centerCrop().into(coverImage);

		appCard.setOnClickListener(v -> {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("market://details?id=" + currentData.packageName));
				mContext.startActivity(intent);
			} catch (Exception ignored) {

			}
		});


		return convertView;
	}


	@Override
	public int getCount() {
		// Counts the stored apps list rather than the superclass's one-element list.
		return apps.size();
	}
}
