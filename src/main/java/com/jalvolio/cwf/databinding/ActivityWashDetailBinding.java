/*
 * Gives typed access to the activity_wash_detail layout: a BottomSheetLayout root holding a
 * progress container, a TabLayout and a ViewPager. inflate builds the tree and calls bind. bind
 * casts the root, finds the three children by id, and throws with the resource name of the first
 * one that is missing.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.custom_views.BottomSheetLayout;

public final class ActivityWashDetailBinding implements ViewBinding {
  @NonNull
  private final BottomSheetLayout rootView;

  /**
   * The root view itself, not a child found by id; it is the same object getRoot returns.
   */
  @NonNull
  public final BottomSheetLayout bottomsheet;

  @NonNull
  public final LinearLayout washDetailProgressContainer;

  @NonNull
  public final TabLayout washDetailsTabLayout;

  @NonNull
  public final ViewPager washDetailsViewPager;

  private ActivityWashDetailBinding(@NonNull BottomSheetLayout rootView,
      @NonNull BottomSheetLayout bottomsheet,
      @NonNull LinearLayout washDetailProgressContainer, @NonNull TabLayout washDetailsTabLayout,
      @NonNull ViewPager washDetailsViewPager) {
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
    this.washDetailProgressContainer = washDetailProgressContainer;
    this.washDetailsTabLayout = washDetailsTabLayout;
    this.washDetailsViewPager = washDetailsViewPager;
  }

  @NonNull
  @Override
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; a true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_wash_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashDetailBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs first, so a root of another type throws ClassCastException before any child
      // lookup and never reaches the break.
      BottomSheetLayout bottomsheet = (BottomSheetLayout) rootView;

      id = R.id.wash_detail_progress_container;
      LinearLayout washDetailProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (washDetailProgressContainer == null) {
        break missingId;
      }

      id = R.id.wash_details_tab_layout;
      TabLayout washDetailsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsTabLayout == null) {
        break missingId;
      }

      id = R.id.wash_details_view_pager;
      ViewPager washDetailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsViewPager == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once as bottomsheet.
      return new ActivityWashDetailBinding((BottomSheetLayout) rootView, bottomsheet,
          washDetailProgressContainer, washDetailsTabLayout, washDetailsViewPager);
    }
    // Reports only the first missing id in lookup order; with both the tab layout and the pager
    // absent, the message names wash_details_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
