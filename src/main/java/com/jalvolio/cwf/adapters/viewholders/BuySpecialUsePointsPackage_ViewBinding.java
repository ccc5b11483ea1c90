/*
 * Connects a BuySpecialUsePointsPackage holder to its inflated row: the constructor looks up eight
 * required views by id, assigns each to the matching holder field with its type, and then reads
 * the points text and points pattern strings from resources. unbind runs once, nulling the eight
 * view fields while the two strings remain set on the holder.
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
import com.jalvolio.cwf.util.custom_views.PriceView;

/**
 * Butter Knife binding for BuySpecialUsePointsPackage.
 */
public class BuySpecialUsePointsPackage_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null here means the bindings were already released.
   */
  private BuySpecialUsePointsPackage target;

  public BuySpecialUsePointsPackage_ViewBinding(BuySpecialUsePointsPackage target, View source) {
    this.target = target;

    // Each lookup needs a view of this type with this id inside source; the quoted field text is
    // used to name the field otherwise.
    target.mAboveContainer = Utils.findRequiredViewAsType(source, R.id.view_plans_special_points_above, "field 'mAboveContainer'", LinearLayout.class);
    target.mPlanName = Utils.findRequiredViewAsType(source, R.id.view_plans_special_points_plan_name, "field 'mPlanName'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.view_plans_special_points_description, "field 'mDescription'", TextView.class);
    target.mPoints = Utils.findRequiredViewAsType(source, R.id.view_plans_special_points_points, "field 'mPoints'", TextView.class);
    target.mUsePointsContainer = Utils.findRequiredViewAsType(source, R.id.view_plans_special_points_buy_use_points, "field 'mUsePointsContainer'", LinearLayout.class);
    target.mBuyForMoneyContainer = Utils.findRequiredViewAsType(source, R.id.view_plans_special_points_buy_use_money, "field 'mBuyForMoneyContainer'", LinearLayout.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.view_plans_special_price_view, "field 'mPriceView'", PriceView.class);
    // A plain View, so the lookup checks only that it exists.
    target.mLineSeparator = Utils.findRequiredView(source, R.id.view_plans_special_ticket_line, "field 'mLineSeparator'");

    // The strings are read from the resources of the row's context, matching its configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mPointsStr = res.getString(R.string.text_pts);
    target.mRegexPtsStr = res.getString(R.string.regex_rts);
  }

  @Override
  public void unbind() {
    BuySpecialUsePointsPackage target = this.target;
    // Nulling target before the fields lets a repeated unbind throw straight away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAboveContainer = null;
    target.mPlanName = null;
    target.mDescription = null;
    target.mPoints = null;
    target.mUsePointsContainer = null;
    target.mBuyForMoneyContainer = null;
    target.mPriceView = null;
    target.mLineSeparator = null;
  }
}
