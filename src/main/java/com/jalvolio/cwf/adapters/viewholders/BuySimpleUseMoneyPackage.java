/*
 * Binds one list row that sells a simple package for money. ButterKnife fills the view and string
 * fields in the constructor. The adapter then pushes name, description, price, currency and points
 * through setters, and takes the two containers through getters to attach its own handlers. The
 * points text comes either from a format resource filled with an int and a label, or from a ready
 * string that setPackagePoints builds from the package's loyalty settings.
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
import com.jalvolio.cwf.content.data.LoyaltyData;
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal;
import com.jalvolio.cwf.util.custom_views.PriceView;

public class BuySimpleUseMoneyPackage extends RecyclerView.ViewHolder {


    @BindView(R.id.view_buy_simple_package_points_above_container)
    LinearLayout mAboveContainer;

    @BindView(R.id.view_buy_simple_package_money_buy_btn)
    LinearLayout mBuyBtn;

    @BindView(R.id.view_buy_simple_package_money_package_name)
    TextView mPackageName;

    @BindView(R.id.view_buy_simple_package_money_short_description)
    TextView mDescription;

    /**
     * Format resource used by setPoints(int); it receives the points count and then mPointsStr as
     * its two arguments.
     */
    @BindString(R.string.regex_rts)
    String mRegexPtsStr;

    @BindString(R.string.text_pts)
    String mPointsStr;


    @BindView(R.id.view_plans_special_ticket_line)
    View mLineSeparator;

    @BindView(R.id.view_buy_simple_package_money_points)
    TextView mPoints;

    @BindView(R.id.view_buy_simple_package_price_view)
    PriceView mPriceView;

    /**
     * ButterKnife.bind must run here, before any setter, because every annotated field stays null
     * until it fills them from itemView.
     */
    public BuySimpleUseMoneyPackage(@NonNull View itemView) {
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
     * Picks how the points cost is shown. The int formatter is used when there is no loyalty data,
     * when the type is "standard_auto", or when neither flag equals 1. Otherwise a string is
     * built: with prefix P, suffix S and cost 40, both flags on gives "P40 S", only the suffix
     * gives "40 S" and only the prefix gives "P40".
     */
    public void setPackagePoints(WashDetailsPackageInfoInternal packageInfo){
        LoyaltyData loyalty = packageInfo.getLoyaltyData();
        if(loyalty != null){
            if(loyalty.getType().equals("standard_auto")){
                setPoints(packageInfo.getPointsCost());
            }else{
                // Flags are compared with the int 1; any other value counts as off.
                if(loyalty.getShowPrefix() == 1 || loyalty.getShowSuffix() == 1){
                    String points = String.valueOf(packageInfo.getPointsCost());
                    if(loyalty.getShowPrefix() == 1){
                        // Replaces the plain value rather than extending it, so the suffix step
                        // below appends to the prefixed text.
                        points = loyalty.getPrefix() + packageInfo.getPointsCost();
                    }
                    if(loyalty.getShowSuffix() == 1){
                        points += " " + loyalty.getSuffix();
                    }
                    setPoints(points);
                }else{
                    setPoints(packageInfo.getPointsCost());
                }
            }
        }else{
            setPoints(packageInfo.getPointsCost());
        }
    }

    public void setPoints(int points) {
        mPoints.setText(String.format(mRegexPtsStr,
                points,
                mPointsStr));
    }

    public void setPoints(String points){
        mPoints.setText(points);
    }

    /**
     * GONE makes the separator and points take no layout space; nothing in this class makes them
     * visible again.
     */
    public void hidePoints() {
        mLineSeparator.setVisibility(View.GONE);
        mPoints.setVisibility(View.GONE);
    }
}
