/*
 * Connects a BuySimpleUseMoneyPackage holder to its inflated row: the constructor looks up seven
 * required views by id and stores them, typed, in the holder's fields, then reads two strings from
 * resources into it. unbind drops the view references and can run only once; the two strings stay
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
import com.jalvolio.cwf.util.custom_views.PriceView;

/**
 * Butter Knife binding for BuySimpleUseMoneyPackage.
 */
public class BuySimpleUseMoneyPackage_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a second unbind fail.
   */
  private BuySimpleUseMoneyPackage target;

  public BuySimpleUseMoneyPackage_ViewBinding(BuySimpleUseMoneyPackage target, View source) {
    this.target = target;

    // Each lookup requires the view to exist in source with the given type; the quoted field text
    // names the field when it is missing.
    target.mAboveContainer = Utils.findRequiredViewAsType(source, R.id.view_buy_simple_package_points_above_container, "field 'mAboveContainer'", LinearLayout.class);
    target.mBuyBtn = Utils.findRequiredViewAsType(source, R.id.view_buy_simple_package_money_buy_btn, "field 'mBuyBtn'", LinearLayout.class);
    target.mPackageName = Utils.findRequiredViewAsType(source, R.id.view_buy_simple_package_money_package_name, "field 'mPackageName'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.view_buy_simple_package_money_short_description, "field 'mDescription'", TextView.class);
    // Stored as a plain View, so the lookup only checks that the view exists, not its class.
    target.mLineSeparator = Utils.findRequiredView(source, R.id.view_plans_special_ticket_line, "field 'mLineSeparator'");
    target.mPoints = Utils.findRequiredViewAsType(source, R.id.view_buy_simple_package_money_points, "field 'mPoints'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.view_buy_simple_package_price_view, "field 'mPriceView'", PriceView.class);

    // Strings come from the resources of the row's own context, so they follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mRegexPtsStr = res.getString(R.string.regex_rts);
    target.mPointsStr = res.getString(R.string.text_pts);
  }

  @Override
  public void unbind() {
    BuySimpleUseMoneyPackage target = this.target;
    // target is cleared before the fields so a repeated call throws at once instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAboveContainer = null;
    target.mBuyBtn = null;
    target.mPackageName = null;
    target.mDescription = null;
    target.mLineSeparator = null;
    target.mPoints = null;
    target.mPriceView = null;
  }
}
