/*
 * Gives typed access to the views of the activity_wash layout, whose root is a BottomSheetLayout.
 * Both inflate methods build the view tree with a LayoutInflater and pass its root to bind. bind
 * casts the root, then looks up the refresh layout, the bottom navigation bar and the fragment
 * container by id, and fails fast if any of them is absent. Callers then reach the views through
 * the public final fields and the whole tree through getRoot.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.custom_views.BottomSheetLayout;

public final class ActivityWashBinding implements ViewBinding {
  @NonNull
  private final BottomSheetLayout rootView;

  /**
   * Not looked up by id: bind passes the cast root for both this field and rootView, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final BottomSheetLayout washActivityBottomsheet;

  @NonNull
  public final SwipeRefreshLayout washActivityRefreshLayout;

  @NonNull
  public final BottomNavigationView washNowBottomBar;

  @NonNull
  public final FrameLayout washNowFragmentContainer;

  private ActivityWashBinding(@NonNull BottomSheetLayout rootView,
      @NonNull BottomSheetLayout washActivityBottomsheet,
      @NonNull SwipeRefreshLayout washActivityRefreshLayout,
      @NonNull BottomNavigationView washNowBottomBar,
      @NonNull FrameLayout washNowFragmentContainer) {
    this.rootView = rootView;
    this.washActivityBottomsheet = washActivityBottomsheet;
    this.washActivityRefreshLayout = washActivityRefreshLayout;
    this.washNowBottomBar = washNowBottomBar;
    this.washNowFragmentContainer = washNowFragmentContainer;
  }

  @NonNull
  @Override
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than parent, which bind
    // needs; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error below.
    BottomSheetLayout root = (BottomSheetLayout) rootView;

    int id;
    // The cast above runs before any lookup, so a root that is not a BottomSheetLayout fails with
    // ClassCastException, not with the missing-view error.
    missingId: {
      id = R.id.wash_activity_refresh_layout;
      SwipeRefreshLayout washActivityRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (washActivityRefreshLayout == null) {
        break missingId;
      }

      id = R.id.wash_now_bottom_bar;
      BottomNavigationView washNowBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (washNowBottomBar == null) {
        break missingId;
      }

      id = R.id.wash_now_fragment_container;
      FrameLayout washNowFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (washNowFragmentContainer == null) {
        break missingId;
      }

      return new ActivityWashBinding((BottomSheetLayout) rootView, root, washActivityRefreshLayout,
          washNowBottomBar, washNowFragmentContainer);
    }
    // id still holds the lookup that failed: if only the bottom bar is absent, the block broke
    // right after id was set to R.id.wash_now_bottom_bar, so the message names that entry and the
    // fragment container is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
