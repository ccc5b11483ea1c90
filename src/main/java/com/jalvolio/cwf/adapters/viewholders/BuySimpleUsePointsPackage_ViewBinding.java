/*
 * Connects a BuySimpleUsePointsPackage holder to its inflated row: the constructor finds eight
 * required views by id, stores each in the matching holder field with its type, and then loads two
 * strings from resources into the holder. unbind can run only once; it nulls the eight view fields
 * and leaves the strings as they are.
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
 * Butter Knife binding for BuySimpleUsePointsPackage.
 */
public class BuySimpleUsePointsPackage_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses that null to refuse a second call.
   */
  private BuySimpleUsePointsPackage target;

  public BuySimpleUsePointsPackage_ViewBinding(BuySimpleUsePointsPackage target, View source) {
    this.target = target;

    // Every lookup must find a view of the stated type in source; the quoted text names the field
    // if it is missing or of the wrong type.
    target.mAboveContainer = Utils.findRequiredViewAsType(source, R.id.view_buy_simple_package_points_above_container, "field 'mAboveContainer'", LinearLayout.class);
    target.mPackageName = Utils.findRequiredViewAsType(source, R.id.view_buy_simple_package_points_package_name, "field 'mPackageName'", TextView.class);
    target.mPackageDescription = Utils.findRequiredViewAsType(source, R.id.view_buy_simple_package_points_short_description, "field 'mPackageDescription'", TextView.class);
    target.mPoints = Utils.findRequiredViewAsType(source, R.id.view_buy_simple_package_points_points, "field 'mPoints'", TextView.class);
    // Plain View field, so only presence is checked here and no cast is made.
    target.mLineSeparator = Utils.findRequiredView(source, R.id.view_plans_special_ticket_line, "field 'mLineSeparator'");
    target.mBuyUsePointsView = Utils.findRequiredViewAsType(source, R.id.view_buy_simple_package_points_buy_use_points, "field 'mBuyUsePointsView'", LinearLayout.class);
    target.mBuyUsingMoney = Utils.findRequiredViewAsType(source, R.id.view_buy_simple_package_points_buy_use_money, "field 'mBuyUsingMoney'", LinearLayout.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.view_buy_simple_package_price_view, "field 'mPriceView'", PriceView.class);

    // Resources are taken from the row's context so the strings match that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mRegexPtsStr = res.getString(R.string.regex_rts);
    target.mPointsStr = res.getString(R.string.text_pts);
  }

  @Override
  public void unbind() {
    BuySimpleUsePointsPackage target = this.target;
    // Clearing target first makes a second unbind throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAboveContainer = null;
    target.mPackageName = null;
    target.mPackageDescription = null;
    target.mPoints = null;
    target.mLineSeparator = null;
    target.mBuyUsePointsView = null;
    target.mBuyUsingMoney = null;
    target.mPriceView = null;
  }
}
