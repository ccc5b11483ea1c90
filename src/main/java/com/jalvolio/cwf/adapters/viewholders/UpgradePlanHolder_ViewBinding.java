/*
 * Binds an UpgradePlanHolder to its row: the constructor writes four views found by id into the
 * holder's fields, and unbind clears them after dropping the target. No resources are loaded, so
 * nothing but views is bound.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

/**
 * Butter Knife binding for UpgradePlanHolder.
 */
public class UpgradePlanHolder_ViewBinding implements Unbinder {
  private UpgradePlanHolder target;

  public UpgradePlanHolder_ViewBinding(UpgradePlanHolder target, View source) {
    this.target = target;

    // A lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another class.
    target.mPlanName = Utils.findRequiredViewAsType(source, R.id.update_plane_base_text, "field 'mPlanName'", TextView.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.update_plane_cancel_btn, "field 'mCancelBtn'", Button.class);
    target.mAboveContainer = Utils.findRequiredViewAsType(source, R.id.update_plane_above_container, "field 'mAboveContainer'", LinearLayout.class);
    target.mPlanCarWashName = Utils.findRequiredViewAsType(source, R.id.update_plane_description, "field 'mPlanCarWashName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing the field before nulling the views makes any second unbind throw.
    UpgradePlanHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlanName = null;
    target.mCancelBtn = null;
    target.mAboveContainer = null;
    target.mPlanCarWashName = null;
  }
}
