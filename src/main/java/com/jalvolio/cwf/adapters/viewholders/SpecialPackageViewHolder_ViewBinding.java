/*
 * Binds a SpecialPackageViewHolder to its package row. The constructor finds seven child views by
 * id, storing each in a holder field, and loads one string from the row's resources into
 * mPriceDescription. unbind drops the target and nulls the seven view fields; the string stays.
 * The constructor has to finish before the holder uses any of these fields, and unbind may be
 * called only once.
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
 * Butter Knife binding for SpecialPackageViewHolder.
 */
public class SpecialPackageViewHolder_ViewBinding implements Unbinder {
  private SpecialPackageViewHolder target;

  public SpecialPackageViewHolder_ViewBinding(SpecialPackageViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException, with the quoted field name, when the id is absent from source
    // or the found view is not a TextView.
    target.mPackageTitle = Utils.findRequiredViewAsType(source, R.id.view_special_package_ticket_package_name, "field 'mPackageTitle'", TextView.class);
    target.mPackageTitleShortDescription = Utils.findRequiredViewAsType(source, R.id.view_special_package_ticket_short_description, "field 'mPackageTitleShortDescription'", TextView.class);
    target.mPackagePrice = Utils.findRequiredViewAsType(source, R.id.view_special_package_blue_price, "field 'mPackagePrice'", TextView.class);
    target.mInfoText = Utils.findRequiredViewAsType(source, R.id.view_special_package_points_text, "field 'mInfoText'", TextView.class);
    target.mTextContainer = Utils.findRequiredViewAsType(source, R.id.view_special_package_click_text_container, "field 'mTextContainer'", LinearLayout.class);
    target.mPriceText = Utils.findRequiredViewAsType(source, R.id.view_special_package_ticket_btn_cost_content, "field 'mPriceText'", TextView.class);
    target.mBtnContainer = Utils.findRequiredViewAsType(source, R.id.view_special_package_ticket_btn_cost, "field 'mBtnContainer'", LinearLayout.class);

    // Only one resource value is read, so the Resources handle serves a single string lookup.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mPriceDescription = res.getString(R.string.text_buy_for);
  }

  @Override
  public void unbind() {
    // The field is cleared before the holder's views are nulled; a second unbind finds null and
    // throws.
    SpecialPackageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mPriceDescription is left set because it holds a string, not a view.
    target.mPackageTitle = null;
    target.mPackageTitleShortDescription = null;
    target.mPackagePrice = null;
    target.mInfoText = null;
    target.mTextContainer = null;
    target.mPriceText = null;
    target.mBtnContainer = null;
  }
}
