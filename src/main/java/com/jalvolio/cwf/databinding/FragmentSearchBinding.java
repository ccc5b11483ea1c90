/*
 * Binds the search layout: a LinearLayout root holding a ViewPager, a LinearLayout progress
 * container and a SwipeRefreshLayout. inflate builds the tree and passes its root to bind. bind
 * looks up the three children in order and throws with the resource name of the first one missing;
 * otherwise it builds the binding through the private constructor.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvolio.cwf.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, and the swipe-refresh view is a child found by id rather than
   * the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no visibility or adapter, so whether the pager or the progress container is
   * shown is left to the caller.
   */
  @NonNull
  public final ViewPager fragmentWashSearchPager;

  @NonNull
  public final LinearLayout fragmentWashSearchProgressContainer;

  @NonNull
  public final SwipeRefreshLayout fragmentWashSearchRefreshLayout;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager fragmentWashSearchPager,
      @NonNull LinearLayout fragmentWashSearchProgressContainer,
      @NonNull SwipeRefreshLayout fragmentWashSearchRefreshLayout) {
    this.rootView = rootView;
    this.fragmentWashSearchPager = fragmentWashSearchPager;
    this.fragmentWashSearchProgressContainer = fragmentWashSearchProgressContainer;
    this.fragmentWashSearchRefreshLayout = fragmentWashSearchRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added to it by hand after
   * inflation.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fragment_wash_search_pager;
      ViewPager fragmentWashSearchPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWashSearchPager == null) {
        break missingId;
      }

      // The id is reassigned before each lookup, so a failure here names the progress container,
      // not the pager found just before.
      id = R.id.fragment_wash_search_progress_container;
      LinearLayout fragmentWashSearchProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWashSearchProgressContainer == null) {
        break missingId;
      }

      // Looked up last, so it can be reported only when the pager and the progress container were
      // both found.
      id = R.id.fragment_wash_search_refresh_layout;
      SwipeRefreshLayout fragmentWashSearchRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWashSearchRefreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast is the final check and throws ClassCastException if the root is of
      // another type.
      return new FragmentSearchBinding((LinearLayout) rootView, fragmentWashSearchPager,
          fragmentWashSearchProgressContainer, fragmentWashSearchRefreshLayout);
    }
    // Builds the message from the resource name of the single id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
