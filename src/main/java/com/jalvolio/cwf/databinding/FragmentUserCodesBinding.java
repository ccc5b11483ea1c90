/*
 * Gives typed references to the fragment_user_codes layout: a LinearLayout root holding a progress
 * container, a no-data text, a swipe-refresh container and a RecyclerView. Instances come only
 * from bind, which both inflate overloads call after inflating. bind checks the four children in
 * field order and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class FragmentUserCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout myCodesProgressContainer;

  /**
   * Uses the sync_no_data_text id, the same id FragmentSyncBinding and
   * FragmentWashDetailsServicesListBinding look up. Each lookup searches only below the root it is
   * given, so the bindings do not interfere.
   */
  @NonNull
  public final TextView syncNoDataText;

  /**
   * Typed as SwipeRefreshLayout, so the view under wash_refresh_layout must be that class or a
   * subclass.
   */
  @NonNull
  public final SwipeRefreshLayout washRefreshLayout;

  /**
   * Referenced directly. Whether it sits inside the refresh layout is decided by the XML, not
   * here.
   */
  @NonNull
  public final RecyclerView washServicesRecycler;

  private FragmentUserCodesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myCodesProgressContainer, @NonNull TextView syncNoDataText,
      @NonNull SwipeRefreshLayout washRefreshLayout, @NonNull RecyclerView washServicesRecycler) {
    this.rootView = rootView;
    this.myCodesProgressContainer = myCodesProgressContainer;
    this.syncNoDataText = syncNoDataText;
    this.washRefreshLayout = washRefreshLayout;
    this.washServicesRecycler = washServicesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the root while still building layout params
    // from parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCodesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names when several views are
      // missing.
      id = R.id.my_codes_progress_container;
      LinearLayout myCodesProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (myCodesProgressContainer == null) {
        break missingId;
      }

      id = R.id.sync_no_data_text;
      TextView syncNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (syncNoDataText == null) {
        break missingId;
      }

      id = R.id.wash_refresh_layout;
      SwipeRefreshLayout washRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (washRefreshLayout == null) {
        break missingId;
      }

      id = R.id.wash_services_recycler;
      RecyclerView washServicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (washServicesRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentUserCodesBinding((LinearLayout) rootView, myCodesProgressContainer,
          syncNoDataText, washRefreshLayout, washServicesRecycler);
    }
    // getResourceName converts the failing numeric id to its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
