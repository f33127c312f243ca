/*
 * Bottom sheet that shows MainActivity.allApps in a grid and builds and shows itself in its
 * constructor. Tapping a cell passes that app to the OnAppSelected listener and closes the sheet.
 * The close icon dismisses it without calling the listener.
 */
package com.nordelix.aestheticscreenkit.UI.views.SelectAppSheet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nordelix.aestheticscreenkit.Models.AppClass;
import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MainActivity;
import com.nordelix.aestheticscreenkit.databinding.GridItemAppBinding;

public class SelectAppSheet extends BottomSheetDialog {

    public SelectAppSheet(Activity activity, OnAppSelected listener) {
        super(activity, R.style.BottomSheetDialogStyle);
        // The content view has to be set first, because findViewById below searches the inflated
        // layout.
        setContentView(R.layout.bottom_sheet_select_apps);

        GridView gridView = findViewById(R.id.apps_grid_view);
        // Resource id 0 is never inflated, because getView builds each cell from its own binding.
        gridView.setAdapter(new ArrayAdapter<AppClass>(activity, 0, MainActivity.allApps) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // convertView is ignored, so every call inflates a new cell.
                GridItemAppBinding binding = GridItemAppBinding.inflate(LayoutInflater.from(activity), parent, false);
                binding.appImage.setImageDrawable(getItem(position).appImg);
                binding.appNameText.setText(getItem(position).appName);
                return binding.getRoot();
            }
        });
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Indexes the same list the adapter shows, so the position matches the tapped cell as
            // long as allApps stays unchanged while the sheet is open.
            listener.onAppSelected(MainActivity.allApps.get(position));
            dismiss();
        });

        findViewById(R.id.close_image).setOnClickListener(v -> dismiss());
        // Callers only construct the sheet; showing it happens here.
        show();
    }
}
