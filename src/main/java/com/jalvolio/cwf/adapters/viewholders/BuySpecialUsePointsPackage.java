/*
 * Binds a row for a special package that can be paid with points or with money. ButterKnife fills
 * the fields in the constructor. The adapter then sets plan name, description, points, price and
 * currency, and takes the upper container and the two purchase containers through getters to
 * attach click handling. Points are shown either through the format resource with an int and a
 * label, or as ready text.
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

public class BuySpecialUsePointsPackage extends RecyclerView.ViewHolder {

    @BindView(R.id.view_plans_special_points_above)
    LinearLayout mAboveContainer;

    @BindView(R.id.view_plans_special_points_plan_name)
    TextView mPlanName;

    @BindView(R.id.view_plans_special_points_description)
    TextView mDescription;

    @BindView(R.id.view_plans_special_points_points)
    TextView mPoints;

    @BindView(R.id.view_plans_special_points_buy_use_points)
    LinearLayout mUsePointsContainer;

    @BindView(R.id.view_plans_special_points_buy_use_money)
    LinearLayout mBuyForMoneyContainer;

    @BindView(R.id.view_plans_special_price_view)
    PriceView mPriceView;

    @BindString(R.string.text_pts)
    String mPointsStr;

    /**
     * Receives the int points count and mPointsStr, in that order, from setPoints(int).
     */
    @BindString(R.string.regex_rts)
    String mRegexPtsStr;

    @BindView(R.id.view_plans_special_ticket_line)
    View mLineSeparator;

    /**
     * This call fills every annotated field, both views and strings.
     */
    public BuySpecialUsePointsPackage(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public LinearLayout getAboveContainer() {
        return mAboveContainer;
    }

    public LinearLayout getUsePointsContainer() {
        return mUsePointsContainer;
    }

    public LinearLayout getBuyForMoneyContainer() {
        return mBuyForMoneyContainer;
    }

    public void setPlanName(String name) {
        mPlanName.setText(name);
    }

    public void setPoints(int points) {
        mPoints.setText(String.format(mRegexPtsStr,
                points,
                mPointsStr));
    }

    /**
     * Bypasses the format resource, so the caller supplies any label.
     */
    public void setPoints(String points){
        mPoints.setText(points);
    }

    public void setDescription(String description) {
        mDescription.setText(description);
    }

    public void setPrice(double price) {
        mPriceView.setPrice(price);
    }

    public void setCurrency(String currency) {
        mPriceView.setCurrency(currency);
    }

    /**
     * The separator and the points go GONE together, so the row closes the gap instead of leaving
     * a blank line.
     */
    public void hidePoints() {
        mLineSeparator.setVisibility(View.GONE);
        mPoints.setVisibility(View.GONE);
    }

}
