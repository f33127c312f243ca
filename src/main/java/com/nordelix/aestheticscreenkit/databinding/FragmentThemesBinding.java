/*
 * Binds the themes fragment layout to a required ListView and ImageView under a LinearLayout root.
 * inflate turns the layout resource into views and passes the root to bind. bind looks up each
 * child below the root, and only when both are found does it build the binding that callers use
 * for typed access.
 */
package com.nordelix.aestheticscreenkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelix.aestheticscreenkit.R;

public final class FragmentThemesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView iconsList;

  @NonNull
  public final ImageView imageNoData;

  private FragmentThemesBinding(@NonNull LinearLayout rootView, @NonNull ListView iconsList,
      @NonNull ImageView imageNoData) {
    this.rootView = rootView;
    this.iconsList = iconsList;
    this.imageNoData = imageNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as from the one-argument inflate, means the root gets no layout params from a
    // container.
    View root = inflater.inflate(R.layout.fragment_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemesBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    missingId: {
      // The list is checked first; if it is absent the image lookup never runs and the message
      // names icons_list.
      id = R.id.icons_list;
      ListView iconsList = ViewBindings.findChildViewById(rootView, id);
      if (iconsList == null) {
        break missingId;
      }

      id = R.id.image_no_data;
      ImageView imageNoData = ViewBindings.findChildViewById(rootView, id);
      if (imageNoData == null) {
        break missingId;
      }

      return new FragmentThemesBinding((LinearLayout) rootView, iconsList, imageNoData);
    }
    // The message is the fixed prefix followed by the full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
