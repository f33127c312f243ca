/*
 * Binds the image grid item layout, whose root is itself a ShimmerFrameLayout, to a
 * RoundedImageView, a second ImageView and the shimmer container. inflate builds the tree and
 * calls bind. bind looks up the two image children and reuses the root for the shimmer field, so
 * getRoot and shimmer return the same object. A missing image child raises a NullPointerException
 * naming it.
 */
package com.nordelix.aestheticscreenkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.UI.views.RoundedImageView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class GridItemImageBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView imageChecked;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private GridItemImageBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull RoundedImageView image, @NonNull ImageView imageChecked,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.image = image;
    this.imageChecked = imageChecked;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.grid_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemImageBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_checked;
      ImageView imageChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageChecked == null) {
        break missingId;
      }

      // The shimmer is the root view itself, so it is cast rather than found by id; a child lookup
      // searches only below rootView and would not return the root.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      return new GridItemImageBinding((ShimmerFrameLayout) rootView, image, imageChecked, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
