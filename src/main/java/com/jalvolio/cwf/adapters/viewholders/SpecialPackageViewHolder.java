/*
 * Holds the bound views of one special package card and does no work beyond binding. Callers in
 * this package read and set the fields directly. The class is marked deprecated.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolio.cwf.R;

@Deprecated
public class SpecialPackageViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.view_special_package_ticket_package_name)
            TextView mPackageTitle;

    @BindView(R.id.view_special_package_ticket_short_description)
            TextView mPackageTitleShortDescription;

    @BindView(R.id.view_special_package_blue_price)
            TextView mPackagePrice;

    @BindView(R.id.view_special_package_points_text)
            TextView mInfoText;

    @BindView(R.id.view_special_package_click_text_container)
            LinearLayout mTextContainer;


    /**
     * Resolved to text once at bind time, so an existing holder keeps this copy even if resources
     * change later.
     */
    @BindString(R.string.text_buy_for)
            String mPriceDescription;
    @BindView(R.id.view_special_package_ticket_btn_cost_content)
            TextView mPriceText;

    @BindView(R.id.view_special_package_ticket_btn_cost)
            LinearLayout mBtnContainer;




    public SpecialPackageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
