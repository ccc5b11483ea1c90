package com.jalvolio.cwf.adapters.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolio.cwf.R;

/**
 * Binds the special variant of the row that offers a package for points or for money. The
 * constructor lets ButterKnife fill six view fields, and only the package name has a setter.
 */
public class BuyUseLoyaltySpecial extends RecyclerView.ViewHolder {

    @BindView(R.id.view_buy_use_loyalty_special_package_name)
    TextView mPackageName;

    @BindView(R.id.view_buy_use_loyalty_special_ticket_short_description)
    TextView mPackageShortDescription;

    @BindView(R.id.view_buy_use_loyalty_special_price)
    TextView mPackagePrice;

    @BindView(R.id.view_buy_use_loyalty_special_click_text_container)
    LinearLayout mDescriptionWash;

    /**
     * Holds the points purchase option as a LinearLayout; like the other fields it is
     * package-private with no getter, so code in this package uses it directly.
     */
    @BindView(R.id.view_buy_use_loyalty_special_points)
    LinearLayout mPointsBuyBtn;

    @BindView(R.id.view_buy_use_loyalty_special_btn_buy_money)
    LinearLayout mMoneyBuyBtn;

    public BuyUseLoyaltySpecial(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setPackageName(String packageName){
        mPackageName.setText(packageName);
    }
}
