/*
 * Shows one theme pack's widget images in a grid and turns the chosen image into a home-screen
 * widget. On view creation it resets the shared selection to position 0 and clears the bitmap. It
 * then looks up the pack by the "position" argument in SplashScreen.themePacks and passes its
 * widget URLs to a WidgetsAdapter, which supplies selectedBitmap once the chosen image loads. The
 * set button hands that bitmap to Utils.createImageWidget.
 */
package com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments.Widgets;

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
import com.nordelix.aestheticscreenkit.utils.Utils;

import java.util.ArrayList;

public class WidgetsFragment extends Fragment {

    /**
     * These are static and written by WidgetsAdapter; the fragment reads them when the button is
     * pressed.
     */
    public static int selectedImagePos;
    public static Bitmap selectedBitmap;
    ArrayList<String> widgetsUrls;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_widgets, viewGroup, false);
        // A new view starts with the first item selected and no bitmap until its image loads.
        selectedImagePos = 0;
        selectedBitmap = null;

        GridView grid_view_widgets = view.findViewById(R.id.grid_view_widgets);
        Button button_widget_set = view.findViewById(R.id.set_button);

        // When there are no arguments the grid has no adapter and shows the empty view.
        if (getArguments() != null) {
            int packPosition = getArguments().getInt("position");
            widgetsUrls = SplashScreen.themePacks.get(packPosition).widgetsUrls;
            grid_view_widgets.setAdapter(new WidgetsAdapter(requireActivity(), widgetsUrls));
        }

        grid_view_widgets.setEmptyView(view.findViewById(R.id.image_no_data));

        button_widget_set.setOnClickListener(view1 -> setWidget());
        return view;
    }


    void setWidget() {
        try {
            // The current selectedBitmap is passed as is, which may still be null. Any exception
            // is reported only as an "Error" toast.
            Utils.createImageWidget(requireActivity(), selectedBitmap);
        } catch (Exception e) {
            Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show();
        }
    }
}
