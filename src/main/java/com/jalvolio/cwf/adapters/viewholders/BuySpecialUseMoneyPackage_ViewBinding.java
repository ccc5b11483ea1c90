/*
 * Fills BuySpecialUseMoneyPackage's annotated fields and later releases them. The constructor
 * looks up each view in source by id and type and loads the two strings from resources. unbind
 * clears the view references, and it can succeed only once. It implements Unbinder so the owner
 * can drop the view references when done.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.PriceView;

public class BuySpecialUseMoneyPackage_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private BuySpecialUseMoneyPackage target;

    public BuySpecialUseMoneyPackage_ViewBinding(BuySpecialUseMoneyPackage target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is absent from source or the
        // view has another type, so the layout must contain all seven ids.
        target.mAboveContainer = Utils.findRequiredViewAsType(source, R.id.view_plans_special_money_above, "field 'mAboveContainer'", LinearLayout.class);
        target.mPackageName = Utils.findRequiredViewAsType(source, R.id.view_plans_special_ticket_money_plan_name, "field 'mPackageName'", TextView.class);
        target.mPoints = Utils.findRequiredViewAsType(source, R.id.view_plans_special_ticket_money_wash_points, "field 'mPoints'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.view_plans_special_ticket_money_wash_description, "field 'mDescription'", TextView.class);
        target.mBuyBtn = Utils.findRequiredViewAsType(source, R.id.view_plans_special_money_below_view, "field 'mBuyBtn'", LinearLayout.class);
        // Plain lookup with no type cast, because mLineSeparator is a bare View.
        target.mLineSeparator = Utils.findRequiredView(source, R.id.view_plans_special_ticket_line, "field 'mLineSeparator'");
        target.mPriceView = Utils.findRequiredViewAsType(source, R.id.view_plans_special_price_view, "field 'mPriceView'", PriceView.class);

        // Strings are resolved through the bound view's context, so they follow that context's
        // configuration, such as locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mPointsStr = res.getString(R.string.text_pts);
        target.mRegexPtsStr = res.getString(R.string.regex_string_rts);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuySpecialUseMoneyPackage target = this.target;
        // A second call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; mPointsStr and mRegexPtsStr keep their values.
        target.mAboveContainer = null;
        target.mPackageName = null;
        target.mPoints = null;
        target.mDescription = null;
        target.mBuyBtn = null;
        target.mLineSeparator = null;
        target.mPriceView = null;
    }
}
