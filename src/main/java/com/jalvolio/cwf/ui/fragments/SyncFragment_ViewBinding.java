/*
 * Butter Knife binding for SyncFragment. It finds the no-data text and the progress container in
 * the inflated view, and reads the location error message from the resources of that view's
 * context. unbind clears only the two view fields.
 */
package com.jalvolio.cwf.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

/**
 * Butter Knife binding for SyncFragment.
 */
public class SyncFragment_ViewBinding implements Unbinder {
  private SyncFragment target;

  public SyncFragment_ViewBinding(SyncFragment target, View source) {
    this.target = target;

    target.mNoDataTextView = Utils.findRequiredViewAsType(source, R.id.sync_no_data_text, "field 'mNoDataTextView'", TextView.class);
    target.mProgressContainer = Utils.findRequiredViewAsType(source, R.id.sync_progress_container, "field 'mProgressContainer'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once at bind time. unbind does not clear it, since it holds no view.
    target.mLocationError = res.getString(R.string.text_cannot_get_location_error);
  }

  @Override
  public void unbind() {
    SyncFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoDataTextView = null;
    target.mProgressContainer = null;
  }
}
