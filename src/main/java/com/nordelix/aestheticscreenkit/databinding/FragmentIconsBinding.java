/*
 * Binds the icons fragment layout, rooted in a RelativeLayout, to its required install button and
 * ListView. The inflate overloads build the tree from the layout resource and delegate to bind,
 * which is also the entry point for a view that already exists. bind resolves both children or
 * fails with a NullPointerException carrying the resource name of the missing one.
 */
package com.nordelix.aestheticscreenkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelix.aestheticscreenkit.R;

public final class FragmentIconsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton installIconsButton;

  @NonNull
  public final ListView listView;

  private FragmentIconsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton installIconsButton, @NonNull ListView listView) {
    this.rootView = rootView;
    this.installIconsButton = installIconsButton;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater derives layout params from it without attaching, so the
    // root is added at most once, in the branch below.
    View root = inflater.inflate(R.layout.fragment_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconsBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.install_icons_button;
      AppCompatButton installIconsButton = ViewBindings.findChildViewById(rootView, id);
      if (installIconsButton == null) {
        break missingId;
      }

      id = R.id.listView;
      // Reached only after the button lookup succeeded, so a failure here leaves id pointing at
      // the list.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new FragmentIconsBinding((RelativeLayout) rootView, installIconsButton, listView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
