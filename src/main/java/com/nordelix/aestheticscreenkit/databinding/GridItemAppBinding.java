/*
 * Binds the grid item layout for an app entry to its RoundedImageView and name TextView, with a
 * LinearLayout root. inflate produces the view tree and bind resolves both children once, storing
 * them in final fields so later access needs no further lookups. When either child is absent, bind
 * throws instead of returning.
 */
package com.nordelix.aestheticscreenkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.UI.views.RoundedImageView;

public final class GridItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView appImage;

  @NonNull
  public final TextView appNameText;

  private GridItemAppBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView appImage,
      @NonNull TextView appNameText) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.appNameText = appNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, as in the one-argument overload, the returned root is left
    // detached and the caller adds it to a container itself.
    View root = inflater.inflate(R.layout.grid_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemAppBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.app_image;
      // The assignment casts the lookup result to RoundedImageView, so a view of another type with
      // this id fails with a ClassCastException rather than the missing-view message.
      RoundedImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.app_name_text;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      return new GridItemAppBinding((LinearLayout) rootView, appImage, appNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
