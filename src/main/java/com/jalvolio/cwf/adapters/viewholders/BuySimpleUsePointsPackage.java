/*
 * Binds one list row for a simple package that can be bought with points or with money. After
 * ButterKnife fills the fields in the constructor, the adapter sets texts and price through
 * setters and takes the three containers through getters to attach its own click handling. It has
 * no loyalty prefix or suffix logic of its own, so any decorated points text must be passed in
 * already built through setPoints(String).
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

public class BuySimpleUsePointsPackage extends RecyclerView.ViewHolder {

    @BindView(R.id.view_buy_simple_package_points_above_container)
    LinearLayout mAboveContainer;

    @BindView(R.id.view_buy_simple_package_points_package_name)
    TextView mPackageName;

    @BindView(R.id.view_buy_simple_package_points_short_description)
    TextView mPackageDescription;

    @BindView(R.id.view_buy_simple_package_points_points)
    TextView mPoints;

    @BindString(R.string.regex_rts)
    String mRegexPtsStr;

    @BindString(R.string.text_pts)
    String mPointsStr;

    @BindView(R.id.view_plans_special_ticket_line)
    View mLineSeparator;

    /**
     * Two separate purchase containers, one for each way to pay, each handed out by its own
     * getter.
     */
    @BindView(R.id.view_buy_simple_package_points_buy_use_points)
    LinearLayout mBuyUsePointsView;

    @BindView(R.id.view_buy_simple_package_points_buy_use_money)
    LinearLayout mBuyUsingMoney;

    @BindView(R.id.view_buy_simple_package_price_view)
    PriceView mPriceView;

    /**
     * Binding must happen here before any setter runs, because the annotated fields are null until
     * then.
     */
    public BuySimpleUsePointsPackage(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public LinearLayout getAboveContainer() {
        return mAboveContainer;
    }

    public LinearLayout getBuyUsePointsView() {
        return mBuyUsePointsView;
    }

    public LinearLayout getBuyUsingMoney() {
        return mBuyUsingMoney;
    }

    public void setPackageName(String name) {
        mPackageName.setText(name);
    }

    public void setPackageDescription(String description) {
        mPackageDescription.setText(description);
    }

    /**
     * Fills mRegexPtsStr with the int count followed by the mPointsStr label.
     */
    public void setPoints(int points) {
        mPoints.setText(String.format(mRegexPtsStr,
                points,
                mPointsStr));
    }

    /**
     * Shows the given text as is, without the format resource or the label.
     */
    public void setPoints(String points){
        mPoints.setText(points);
    }

    public void setPrice(double price) {
        mPriceView.setPrice(price);
    }

    public void setCurrency(String currency) {
        mPriceView.setCurrency(currency);
    }

    /**
     * Hides both the separator line and the points with GONE, collapsing their space.
     */
    public void hidePoints() {
        mLineSeparator.setVisibility(View.GONE);
        mPoints.setVisibility(View.GONE);
    }
}
