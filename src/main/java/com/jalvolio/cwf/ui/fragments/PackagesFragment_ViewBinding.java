/*
 * Finds PackagesFragment's recycler and error text view by id in the root view and loads the
 * no-packages message string; unbind clears only the two views.
 */
package com.jalvolio.cwf.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

/**
 * Butter Knife binding for PackagesFragment.
 */
public class PackagesFragment_ViewBinding implements Unbinder {
  private PackagesFragment target;

  public PackagesFragment_ViewBinding(PackagesFragment target, View source) {
    this.target = target;

    // Both lookups throw on a missing id or wrong view type, naming the field, so a layout change
    // fails here rather than later.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.wash_services_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.sync_no_data_text, "field 'mTvError'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mError = res.getString(R.string.text_not_packages);
  }

  @Override
  public void unbind() {
    PackagesFragment target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mTvError = null;
  }
}
