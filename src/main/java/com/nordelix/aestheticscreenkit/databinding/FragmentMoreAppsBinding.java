/*
 * Binds the more-apps fragment layout to an ImageView and a ListView held under a LinearLayout
 * root. Fields are final and set once in the private constructor, so an instance can only come
 * from bind, which the inflate overloads call after building the view tree. A missing child stops
 * construction and raises a NullPointerException naming that child.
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

public final class FragmentMoreAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final ListView listViewOtherApps;

  private FragmentMoreAppsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageNoData,
      @NonNull ListView listViewOtherApps) {
    this.rootView = rootView;
    this.imageNoData = imageNoData;
    this.listViewOtherApps = listViewOtherApps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent, because attaching is done by
    // hand below. That step requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_more_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreAppsBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    // Leaving this block by break skips the constructor and lands on the error path with id set to
    // the lookup that returned null.
    missingId: {
      id = R.id.image_no_data;
      ImageView imageNoData = ViewBindings.findChildViewById(rootView, id);
      if (imageNoData == null) {
        break missingId;
      }

      id = R.id.list_view_other_apps;
      ListView listViewOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (listViewOtherApps == null) {
        break missingId;
      }

      return new FragmentMoreAppsBinding((LinearLayout) rootView, imageNoData, listViewOtherApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
