/*
 * Binds the widgets fragment layout to a GridView, an ImageView and a button under a
 * RelativeLayout root. Its inflate overloads and bind follow one path: build or accept the root
 * view, find each required child beneath it, then wrap them in a binding with final fields. The
 * first child that cannot be found ends the process with a NullPointerException naming that id, so
 * no partly filled binding is returned.
 */
package com.nordelix.aestheticscreenkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelix.aestheticscreenkit.R;

public final class FragmentWidgetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridViewWidgets;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final AppCompatButton setButton;

  private FragmentWidgetsBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridViewWidgets, @NonNull ImageView imageNoData,
      @NonNull AppCompatButton setButton) {
    this.rootView = rootView;
    this.gridViewWidgets = gridViewWidgets;
    this.imageNoData = imageNoData;
    this.setButton = setButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching in the branch below avoids adding the root to parent twice.
    View root = inflater.inflate(R.layout.fragment_widgets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetsBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    missingId: {
      // The lookup order grid_view_widgets, image_no_data, set_button decides which id appears in
      // the error when several are missing.
      id = R.id.grid_view_widgets;
      GridView gridViewWidgets = ViewBindings.findChildViewById(rootView, id);
      if (gridViewWidgets == null) {
        break missingId;
      }

      id = R.id.image_no_data;
      ImageView imageNoData = ViewBindings.findChildViewById(rootView, id);
      if (imageNoData == null) {
        break missingId;
      }

      id = R.id.set_button;
      AppCompatButton setButton = ViewBindings.findChildViewById(rootView, id);
      if (setButton == null) {
        break missingId;
      }

      // All three fields are non-null at this point, since each null result broke out of the block
      // before reaching the constructor.
      return new FragmentWidgetsBinding((RelativeLayout) rootView, gridViewWidgets, imageNoData,
          setButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
