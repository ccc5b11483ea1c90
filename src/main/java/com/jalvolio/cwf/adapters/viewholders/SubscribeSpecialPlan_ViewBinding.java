/*
 * Connects a SubscribeSpecialPlan to its item view. The constructor looks up every annotated view
 * by id and assigns it straight into the holder's package-private fields, then reads the annotated
 * strings from the view's context resources. ButterKnife.bind finds and runs this constructor,
 * which is why those holder fields cannot be private. unbind reverses the view assignments and
 * drops the target, so it can succeed only once.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.PriceView;

// Generated code from Butter Knife. Do not modify!
public class SubscribeSpecialPlan_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also marks that the bindings were cleared.
   */
  private SubscribeSpecialPlan target;

  public SubscribeSpecialPlan_ViewBinding(SubscribeSpecialPlan target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, and the quoted field name appears in that error message.
    target.mAboveContainer = Utils.findRequiredViewAsType(source, R.id.view_plans_special_above, "field 'mAboveContainer'", LinearLayout.class);
    target.mPlanName = Utils.findRequiredViewAsType(source, R.id.view_plans_special_ticket_plan_name, "field 'mPlanName'", TextView.class);
    target.mWashes = Utils.findRequiredViewAsType(source, R.id.view_plans_special_ticket_wash_amount, "field 'mWashes'", TextView.class);
    target.mBuyBtn = Utils.findRequiredViewAsType(source, R.id.view_plans_special_below_view, "field 'mBuyBtn'", LinearLayout.class);
    // The divider field is a plain View, so the lookup needs no type check.
    target.mDividerView = Utils.findRequiredView(source, R.id.view_plans_special_between_text_id, "field 'mDividerView'");
    target.mPerMonthText = Utils.findRequiredViewAsType(source, R.id.view_plans_special_ticket_per_month_text, "field 'mPerMonthText'", TextView.class);
    target.mBtnText = Utils.findRequiredViewAsType(source, R.id.view_plans_special_ticket_btn_cost_content, "field 'mBtnText'", TextView.class);
    target.mButtonProgressBar = Utils.findRequiredViewAsType(source, R.id.view_plans_special_ticket_btn_progress_bar, "field 'mButtonProgressBar'", ProgressBar.class);
    target.mRootViewPrice = Utils.findRequiredViewAsType(source, R.id.view_plans_special_text_container, "field 'mRootViewPrice'", LinearLayout.class);
    target.mWashesContainer = Utils.findRequiredViewAsType(source, R.id.view_plans_special_wash_counter_container, "field 'mWashesContainer'", LinearLayout.class);
    target.mPlanDescription = Utils.findRequiredViewAsType(source, R.id.view_plans_special_ticket_description, "field 'mPlanDescription'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.view_plans_special_price_view, "field 'mPriceView'", PriceView.class);
    target.mDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.view_plans_special_description_container, "field 'mDescriptionContainer'", LinearLayout.class);
    target.mImageBackground = Utils.findRequiredViewAsType(source, R.id.view_plans_image, "field 'mImageBackground'", ImageView.class);

    // Strings are resolved once from the item view's resources and stored, so they reflect the
    // configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mWashesStr = res.getString(R.string.text_washes);
    target.mCancelPass = res.getString(R.string.text_cancel_pass);
    target.mHardPlanName = res.getString(R.string.text_xtreme_pass);
    target.mWeekStr = res.getString(R.string.per_week);
    target.mDayStr = res.getString(R.string.per_day);
    target.mMonthStr = res.getString(R.string.text_month);
    target.mUnlimitedStr = res.getString(R.string.unlimited);
    target.mActiveStr = res.getString(R.string.text_active);
  }

  /**
   * Only view references are cleared; the string fields and the holder's mView stay set.
   */
  @Override
  public void unbind() {
    SubscribeSpecialPlan target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAboveContainer = null;
    target.mPlanName = null;
    target.mWashes = null;
    target.mBuyBtn = null;
    target.mDividerView = null;
    target.mPerMonthText = null;
    target.mBtnText = null;
    target.mButtonProgressBar = null;
    target.mRootViewPrice = null;
    target.mWashesContainer = null;
    target.mPlanDescription = null;
    target.mPriceView = null;
    target.mDescriptionContainer = null;
    target.mImageBackground = null;
  }
}
