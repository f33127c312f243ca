/*
 * Binds the icon changer list item layout to seven required views under a LinearLayout root: two
 * RoundedImageViews, two ShimmerFrameLayouts, an ImageView, a button and a nested LinearLayout.
 * inflate builds the tree from the layout resource and passes the root to bind, the sole caller of
 * the private constructor. bind resolves the seven children one by one in a fixed order. It either
 * returns a binding with all of them set or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.nordelix.aestheticscreenkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.UI.views.RoundedImageView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ListItemIconChangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView appIcon;

  @NonNull
  public final ShimmerFrameLayout appIconShimmer;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final ShimmerFrameLayout iconShimmer;

  @NonNull
  public final AppCompatButton installIconButton;

  /**
   * selectedAppLayout is a LinearLayout found below the root, so it is a different view from the
   * one returned by getRoot.
   */
  @NonNull
  public final LinearLayout selectedAppLayout;

  private ListItemIconChangerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView appIcon, @NonNull ShimmerFrameLayout appIconShimmer,
      @NonNull ImageView checkImageView, @NonNull RoundedImageView iconImage,
      @NonNull ShimmerFrameLayout iconShimmer, @NonNull AppCompatButton installIconButton,
      @NonNull LinearLayout selectedAppLayout) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appIconShimmer = appIconShimmer;
    this.checkImageView = checkImageView;
    this.iconImage = iconImage;
    this.iconShimmer = iconShimmer;
    this.installIconButton = installIconButton;
    this.selectedAppLayout = selectedAppLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIconChangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIconChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding in the branch below keeps the root from being
    // attached twice; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_icon_changer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIconChangerBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    // Lookups run app_icon, app_icon_shimmer, check_image_view, icon_image, icon_shimmer,
    // install_icon_button, selected_app_layout. For example, if only icon_shimmer and
    // selected_app_layout are absent, the block breaks at the fifth lookup and the message names
    // icon_shimmer.
    missingId: {
      id = R.id.app_icon;
      RoundedImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_icon_shimmer;
      // The shimmer views are looked up by id like any other child. Each field's type comes from
      // the assignment's cast, so a view with a matching id but another type fails with a
      // ClassCastException.
      ShimmerFrameLayout appIconShimmer = ViewBindings.findChildViewById(rootView, id);
      if (appIconShimmer == null) {
        break missingId;
      }

      id = R.id.check_image_view;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.icon_image;
      RoundedImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.icon_shimmer;
      ShimmerFrameLayout iconShimmer = ViewBindings.findChildViewById(rootView, id);
      if (iconShimmer == null) {
        break missingId;
      }

      id = R.id.install_icon_button;
      AppCompatButton installIconButton = ViewBindings.findChildViewById(rootView, id);
      if (installIconButton == null) {
        break missingId;
      }

      id = R.id.selected_app_layout;
      LinearLayout selectedAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedAppLayout == null) {
        break missingId;
      }

      return new ListItemIconChangerBinding((LinearLayout) rootView, appIcon, appIconShimmer,
          checkImageView, iconImage, iconShimmer, installIconButton, selectedAppLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
