/*
 * Binds the steps tutorial dialog layout to typed fields for a ViewPager2, a button and a
 * TabLayout, all required. inflate creates the view tree and hands it to bind. bind checks the
 * three children in a fixed order and either returns a binding holding them with the LinearLayout
 * root or throws naming the first absent id.
 */
package com.nordelix.aestheticscreenkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordelix.aestheticscreenkit.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogStepsTutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatButton stepsButton;

  @NonNull
  public final TabLayout tabDots;

  private DialogStepsTutoBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
      @NonNull AppCompatButton stepsButton, @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.pager = pager;
    this.stepsButton = stepsButton;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepsTutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepsTutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps a single place where
    // attachment happens; addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_steps_tuto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepsTutoBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    // Checks run pager, steps_button, tabDots. If both pager and tabDots were missing, id would
    // still be R.id.pager when the block breaks, so only that name is reported.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.steps_button;
      AppCompatButton stepsButton = ViewBindings.findChildViewById(rootView, id);
      if (stepsButton == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view message.
      return new DialogStepsTutoBinding((LinearLayout) rootView, pager, stepsButton, tabDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
