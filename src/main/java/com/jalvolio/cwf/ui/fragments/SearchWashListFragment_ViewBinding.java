/*
 * Butter Knife binding for SearchWashListFragment. It finds the recycler and the no-data text in
 * the inflated view, stores them in the fragment's fields, and clears both fields on unbind.
 */
package com.jalvolio.cwf.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

/**
 * Butter Knife binding for SearchWashListFragment.
 */
public class SearchWashListFragment_ViewBinding implements Unbinder {
  private SearchWashListFragment target;

  public SearchWashListFragment_ViewBinding(SearchWashListFragment target, View source) {
    this.target = target;

    // Throws if the id is not in source or the view has another type, so the layout must hold both
    // views.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.wash_services_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mNoDataTextView = Utils.findRequiredViewAsType(source, R.id.sync_no_data_text, "field 'mNoDataTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchWashListFragment target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mNoDataTextView = null;
  }
}
