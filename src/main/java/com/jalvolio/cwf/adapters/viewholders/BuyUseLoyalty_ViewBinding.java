/*
 * Connects a BuyUseLoyalty holder to its inflated row: the constructor finds six required views by
 * id, three texts and three clickable containers, and puts each into the matching holder field
 * with its type. No resource strings are involved. unbind is allowed once and nulls all six
 * fields.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

/**
 * Butter Knife binding for BuyUseLoyalty.
 */
public class BuyUseLoyalty_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null marks bindings as released.
   */
  private BuyUseLoyalty target;

  public BuyUseLoyalty_ViewBinding(BuyUseLoyalty target, View source) {
    this.target = target;

    // Each id must resolve to a view of the given type in source; otherwise the quoted field is
    // named in the failure.
    target.mPackageName = Utils.findRequiredViewAsType(source, R.id.view_buy_use_loyalty_package_name, "field 'mPackageName'", TextView.class);
    target.mPackageShortDescription = Utils.findRequiredViewAsType(source, R.id.view_buy_use_loyalty_ticket_short_description, "field 'mPackageShortDescription'", TextView.class);
    target.mPackagePrice = Utils.findRequiredViewAsType(source, R.id.view_buy_use_loyalty_price, "field 'mPackagePrice'", TextView.class);
    target.mDescriptionWash = Utils.findRequiredViewAsType(source, R.id.view_buy_use_loyalty_click_text_container, "field 'mDescriptionWash'", LinearLayout.class);
    target.mPointsBuyBtn = Utils.findRequiredViewAsType(source, R.id.view_buy_use_loyalty_btn_buy_points, "field 'mPointsBuyBtn'", LinearLayout.class);
    target.mMoneyBuyBtn = Utils.findRequiredViewAsType(source, R.id.view_buy_use_loyalty_btn_buy_money, "field 'mMoneyBuyBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyUseLoyalty target = this.target;
    // Clearing target first makes a second call throw before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPackageName = null;
    target.mPackageShortDescription = null;
    target.mPackagePrice = null;
    target.mDescriptionWash = null;
    target.mPointsBuyBtn = null;
    target.mMoneyBuyBtn = null;
  }
}
