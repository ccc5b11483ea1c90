/*
 * Binds a row that offers a package for points or for money; ButterKnife fills the six view fields
 * in the constructor, and only the package name has a setter.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolio.cwf.R;

public class BuyUseLoyalty extends RecyclerView.ViewHolder {

    @BindView(R.id.view_buy_use_loyalty_package_name)
    TextView mPackageName;

    @BindView(R.id.view_buy_use_loyalty_ticket_short_description)
    TextView mPackageShortDescription;

    @BindView(R.id.view_buy_use_loyalty_price)
    TextView mPackagePrice;

    /**
     * The fields are package-private and this class has no getters for them, so other classes in
     * this package reach these views directly.
     */
    @BindView(R.id.view_buy_use_loyalty_click_text_container)
    LinearLayout mDescriptionWash;

    @BindView(R.id.view_buy_use_loyalty_btn_buy_points)
    LinearLayout mPointsBuyBtn;

    @BindView(R.id.view_buy_use_loyalty_btn_buy_money)
    LinearLayout mMoneyBuyBtn;

    public BuyUseLoyalty(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setPackageName(String packageName){
        mPackageName.setText(packageName);
    }
}
