/*
 * Fills a GridView with square widget previews loaded by Glide from a list of URLs and tracks the
 * pick through static fields on WidgetsFragment. Each cell is inflated fresh and sized to the
 * column width. It shows a shimmer until the bitmap arrives and a check mark only at the selected
 * position. Glide rounds the corners of the bitmap itself, so the bitmap handed to the fragment
 * already carries those corners. Tapping a loaded cell updates the selection and calls
 * notifyDataSetChanged, which rebuilds every cell and re-records the bitmap for the new position.
 */
package com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments.Widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.UI.views.RoundedImageView;
import com.nordelix.aestheticscreenkit.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public class WidgetsAdapter extends ArrayAdapter<ArrayList<String>> {
    ArrayList<String> list;
    final Context context;

    public WidgetsAdapter(Context context, ArrayList<String> list) {
        // No layout id or items go to the superclass; getCount reads the list field directly.
        super(context, 0);
        this.list = list;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup viewGroup) {
        // The parent must be a GridView, or this cast throws ClassCastException.
        GridView gridView = (GridView) viewGroup;
        View view = LayoutInflater.from(context).inflate(R.layout.grid_item_image, viewGroup, false);
        ShimmerFrameLayout shimmerLayout = view.findViewById(R.id.shimmer);
        RoundedImageView imageView = view.findViewById(R.id.image);
        ImageView imageCheck = view.findViewById(R.id.image_checked);

        // Cells are square, so a 200 px column gives a 200 × 200 px cell.
        shimmerLayout.setLayoutParams(new FrameLayout.LayoutParams(gridView.getColumnWidth(), gridView.getColumnWidth()));
        imageCheck.setVisibility(WidgetsFragment.selectedImagePos == position ? View.VISIBLE : View.GONE);

        Glide.with(context)
                .asBitmap()
                .load(list.get(position))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new RoundedCorners(Utils.dpToPx(context, 30)))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        shimmerLayout.stopShimmer();
                        shimmerLayout.hideShimmer();
                        // The bitmap is stored only when the selected cell finishes loading, so
                        // selectedBitmap is null before that.
                        if (position == WidgetsFragment.selectedImagePos) {
                            WidgetsFragment.selectedBitmap = resource;
                        }
                        // The listener is set inside the load callback, so cells that have not
                        // loaded do not respond to taps.
                        imageView.setOnClickListener(view1 -> {
                            WidgetsFragment.selectedImagePos = position;
                            notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        return view;
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
