/*
 * Shows the static apps list through MoreAppsAdapter, with a no-data image in its place when the
 * list is empty, and sets the app bar title.
 */
package com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MoreApps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.utils.Utils;

import java.util.ArrayList;

public class MoreAppsFragment extends Fragment {
	ListView listView;
	/**
	 * Static and shared; the adapter stores this same list object rather than a copy, so it reads
	 * whatever the list holds when rows are drawn.
	 */
	public static ArrayList<AppInfo> apps = new ArrayList<>();


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_more_apps, container, false);

		Utils.setAppBarTitle(((AppCompatActivity) requireActivity()), getResources().getString(R.string.app_name), false, true);

		listView = view.findViewById(R.id.list_view_other_apps);
		ImageView imageView = view.findViewById(R.id.image_no_data);

		// The image is shown instead of the list whenever the adapter reports zero items.
		listView.setEmptyView(imageView);

			MoreAppsAdapter adapter = new MoreAppsAdapter(requireContext(), apps);
			listView.setAdapter(adapter);


		return view;
	}

}
