/*
 * Binds a row for a special package bought with money. The constructor lets ButterKnife fill the
 * fields, then the adapter sets name, description, price and currency, and formats the points line
 * with an optional loyalty label and prefix. Its getters hand out the upper container and the buy
 * button for the caller's handlers.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.PriceView;

public class BuySpecialUseMoneyPackage extends RecyclerView.ViewHolder {

    @BindView(R.id.view_plans_special_money_above)
    LinearLayout mAboveContainer;

    @BindView(R.id.view_plans_special_ticket_money_plan_name)
    TextView mPackageName;

    @BindView(R.id.view_plans_special_ticket_money_wash_points)
    TextView mPoints;

    @BindView(R.id.view_plans_special_ticket_money_wash_description)
    TextView mDescription;

    @BindString(R.string.text_pts)
    String mPointsStr;

    /**
     * Unlike the sibling holders, this format resource receives the points as a String, because
     * setPoints may have put a prefix in front of the number.
     */
    @BindString(R.string.regex_string_rts)
    String mRegexPtsStr;

    @BindView(R.id.view_plans_special_money_below_view)
    LinearLayout mBuyBtn;

    @BindView(R.id.view_plans_special_ticket_line)
    View mLineSeparator;

    @BindView(R.id.view_plans_special_price_view)
    PriceView mPriceView;

    public BuySpecialUseMoneyPackage(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public LinearLayout getAboveContainer() {
        return mAboveContainer;
    }

    public LinearLayout getBuyBtn() {
        return mBuyBtn;
    }

    public void setPackageName(String name) {
        mPackageName.setText(name);
    }

    /**
     * Uses the loyalty pair only when loyaltyLabel is non-null and non-empty. For points 30, label
     * L and prefix P it formats "P30" with L. With a null or empty label it formats "30" with
     * mPointsStr and ignores prefixValue.
     */
    public void setPoints(int points, String loyaltyLabel, String prefixValue) {
        String pointsStr = loyaltyLabel != null && !loyaltyLabel.isEmpty() ? loyaltyLabel : mPointsStr;
        String pointsValue = loyaltyLabel != null && !loyaltyLabel.isEmpty() ? prefixValue+points : Integer.toString(points);
        mPoints.setText(String.format(mRegexPtsStr,
                pointsValue,
                pointsStr));
    }

    public void setDescription(String description) {
        mDescription.setText(description);
    }

    /**
     * GONE removes the separator and points from the layout; no method here shows them again.
     */
    public void hidePoints() {
        mLineSeparator.setVisibility(View.GONE);
        mPoints.setVisibility(View.GONE);
    }

    public void setPrice(double price) {
        mPriceView.setPrice(price);
    }

    public void setCurrency(String currency) {
        mPriceView.setCurrency(currency);
    }
}
