/*
 * Connects a PurchasedPlanViewHolder to its inflated row: the constructor looks up five required
 * views by id, storing them, typed, in the holder's fields, then reads four strings from resources
 * into the holder. unbind runs once and nulls only the five view fields; the four strings stay
 * set.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

/**
 * Butter Knife binding for PurchasedPlanViewHolder.
 */
public class PurchasedPlanViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; once null, further unbind calls throw.
   */
  private PurchasedPlanViewHolder target;

  public PurchasedPlanViewHolder_ViewBinding(PurchasedPlanViewHolder target, View source) {
    this.target = target;

    // Every id must resolve to a view of the given type inside source; otherwise the quoted field
    // is named in the failure.
    target.mPlanName = Utils.findRequiredViewAsType(source, R.id.view_purchased_plan_ticket_plan_name, "field 'mPlanName'", TextView.class);
    target.mPlaneShortDescription = Utils.findRequiredViewAsType(source, R.id.view_purchased_plan_ticket_short_description, "field 'mPlaneShortDescription'", TextView.class);
    target.mBelowLayout = Utils.findRequiredViewAsType(source, R.id.view_purchased_plan_below_view, "field 'mBelowLayout'", LinearLayout.class);
    target.mCostPlan = Utils.findRequiredViewAsType(source, R.id.view_purchased_plan_ticket_btn_cost_content, "field 'mCostPlan'", TextView.class);
    target.mPackageText = Utils.findRequiredViewAsType(source, R.id.view_purchased_plan_active_container, "field 'mPackageText'", TextView.class);

    // The four strings come from the resources of the row's context, so they follow its
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mRedeemWash = res.getString(R.string.text_redeem_wash);
    target.mPlaneCost = res.getString(R.string.text_cancel_plan);
    target.mSubscibed = res.getString(R.string.text_subscribed);
    target.mActive = res.getString(R.string.text_active_plans);
  }

  @Override
  public void unbind() {
    PurchasedPlanViewHolder target = this.target;
    // Nulling target first makes a second unbind fail before any field changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlanName = null;
    target.mPlaneShortDescription = null;
    target.mBelowLayout = null;
    target.mCostPlan = null;
    target.mPackageText = null;
  }
}
