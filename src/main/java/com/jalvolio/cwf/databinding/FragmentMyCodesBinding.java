/*
 * Holds references to the fragment_my_codes views: a progress container, a tab layout and a view
 * pager under a LinearLayout root. inflate builds the tree and bind resolves the three children in
 * order. bind throws with the first missing ID's resource name, or else hands all three to the
 * private constructor.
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

public final class FragmentMyCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout myCodesProgressContainer;

  @NonNull
  public final TabLayout myCodesTabLayout;

  @NonNull
  public final ViewPager myCodesViewPager;

  private FragmentMyCodesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myCodesProgressContainer, @NonNull TabLayout myCodesTabLayout,
      @NonNull ViewPager myCodesViewPager) {
    this.rootView = rootView;
    this.myCodesProgressContainer = myCodesProgressContainer;
    this.myCodesTabLayout = myCodesTabLayout;
    this.myCodesViewPager = myCodesViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_codes, parent, false);
    // A true attachToParent needs a non-null parent; the root is added only after inflating so
    // that bind receives the root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCodesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run progress container, tab layout, then view pager. A missing one breaks out with
    // id still set to its ID, so if only the tab layout is absent, the message names
    // my_codes_tab_layout.
    missingId: {
      id = R.id.my_codes_progress_container;
      LinearLayout myCodesProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (myCodesProgressContainer == null) {
        break missingId;
      }

      id = R.id.my_codes_tab_layout;
      TabLayout myCodesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCodesTabLayout == null) {
        break missingId;
      }

      id = R.id.my_codes_view_pager;
      ViewPager myCodesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myCodesViewPager == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentMyCodesBinding((LinearLayout) rootView, myCodesProgressContainer,
          myCodesTabLayout, myCodesViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
