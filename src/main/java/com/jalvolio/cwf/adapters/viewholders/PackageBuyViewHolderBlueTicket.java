/*
 * Binds a row with a name, a description, a price, a points text and two containers. The
 * constructor lets ButterKnife fill every field. The class has no setters or getters, so code in
 * the same package uses the package-private fields directly.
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

public class PackageBuyViewHolderBlueTicket extends RecyclerView.ViewHolder {

    @BindView(R.id.view_checkout_blue_ticket_package_name)
    TextView mPackageTitle;

    @BindView(R.id.view_checkout_blue_ticket_short_description)
    TextView mPackageTitleShortDescription;

    @BindView(R.id.view_checkout_blue_price)
    TextView mPackagePrice;

    @BindView(R.id.view_checkout_points_text)
    TextView mPointText;

    @BindView(R.id.view_checkout_blue_click_text_container)
    LinearLayout mTextContainer;

    @BindView(R.id.view_checkout_blue_ticket_btn_cost)
    LinearLayout mBtnContainer;

    @BindString(R.string.text_buy_for)
    String mPriceDescription;

    /**
     * ButterKnife fills the six views and the string here; without this call they stay null.
     */
    public PackageBuyViewHolderBlueTicket(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
