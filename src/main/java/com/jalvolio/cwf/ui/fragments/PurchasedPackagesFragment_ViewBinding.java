/*
 * Binds PurchasedPackagesFragment to its inflated layout. The constructor looks up the four views
 * by id and reads three string resources into the fragment's fields. unbind clears only the view
 * fields and may run once per binding.
 */
package com.jalvolio.cwf.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

public class PurchasedPackagesFragment_ViewBinding implements Unbinder {
  private PurchasedPackagesFragment target;

  public PurchasedPackagesFragment_ViewBinding(PurchasedPackagesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.my_codes_progress_container, "field 'mProgressBarContainer'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.wash_services_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wash_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.sync_no_data_text, "field 'mTvError'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mError = res.getString(R.string.text_not_internet_description);
    target.mNoPackagesText = res.getString(R.string.text_no_purchased_packages);
    target.mGeoAccessForbidden = res.getString(R.string.text_cannot_get_location_error);
  }

  @Override
  public void unbind() {
    PurchasedPackagesFragment target = this.target;
    // A second unbind throws IllegalStateException, so onDestroyView must call it exactly once per
    // bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are nulled so the fragment stops holding the destroyed layout; the
    // three strings stay set.
    target.mProgressBarContainer = null;
    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.mTvError = null;
  }
}
