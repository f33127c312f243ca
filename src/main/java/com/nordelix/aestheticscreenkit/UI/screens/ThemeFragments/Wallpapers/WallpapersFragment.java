/*
 * Shows one theme pack's wallpapers in a grid and applies the chosen one as the device wallpaper.
 * Each time the view is created, it resets the shared selection to position 0 with no bitmap. It
 * then reads the pack index from the "position" argument and gives that pack's URL list from
 * SplashScreen.themePacks to a WallpapersAdapter, which fills in selectedBitmap as images load.
 * The set button sends the current selectedBitmap to WallpaperManager.
 */
package com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments.Wallpapers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.UI.screens.SplashScreen;

import java.util.ArrayList;

public class WallpapersFragment extends Fragment {
    /**
     * These are static and shared with WallpapersAdapter, which reads and writes them. Only one
     * wallpaper selection exists at a time.
     */
    public static int selectedImagePos;
    public static Bitmap selectedBitmap;
    WallpaperManager wallpaperManager;
    ArrayList<String> wallpapersUrls;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpapers, viewGroup, false);
        // The first cell starts selected, and its bitmap is set later by the adapter once it
        // loads.
        selectedImagePos = 0;
        selectedBitmap = null;

        wallpaperManager = WallpaperManager.getInstance(requireActivity());
        GridView grid_view_wallpapers = view.findViewById(R.id.grid_view_wallpapers);
        Button button_wallpaper_set = view.findViewById(R.id.set_button);

        // Without arguments no adapter is set, so the grid falls back to the empty view.
        if (getArguments() != null) {
            int packPosition = getArguments().getInt("position");
            wallpapersUrls = SplashScreen.themePacks.get(packPosition).wallpapersUrls;
            grid_view_wallpapers.setAdapter(new WallpapersAdapter(requireActivity(), wallpapersUrls));
        }
        grid_view_wallpapers.setEmptyView(view.findViewById(R.id.image_no_data));

        button_wallpaper_set.setOnClickListener(view1 -> setWallpaper());
        return view;
    }

    void setWallpaper() {
        try {
            // Any exception thrown while applying is caught and shown as a generic "Error" toast
            // instead of the success message.
            wallpaperManager.setBitmap(selectedBitmap);
            Toast.makeText(requireContext(), "Wallpaper Applied successfully.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show();
        }
    }
}
