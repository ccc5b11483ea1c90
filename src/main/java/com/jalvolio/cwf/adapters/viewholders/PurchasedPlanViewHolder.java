/*
 * Binds a row layout and is marked @Deprecated, so the compiler warns wherever it is used. Its
 * constructor lets ButterKnife fill five view fields and four resource strings. It has no other
 * methods, so callers in this package read the package-private fields directly.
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

@Deprecated
public class PurchasedPlanViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_purchased_plan_ticket_plan_name)
    TextView mPlanName;

    @BindView(R.id.view_purchased_plan_ticket_short_description)
    TextView mPlaneShortDescription;

    @BindView(R.id.view_purchased_plan_below_view)
    LinearLayout mBelowLayout;

    @BindView(R.id.view_purchased_plan_ticket_btn_cost_content)
    TextView mCostPlan;

    @BindString(R.string.text_redeem_wash)
    String mRedeemWash;

    @BindString(R.string.text_cancel_plan)
    String mPlaneCost;

    @BindView(R.id.view_purchased_plan_active_container)
    TextView mPackageText;

    @BindString(R.string.text_subscribed)
    String mSubscibed;

    @BindString(R.string.text_active_plans)
    String mActive;

    /**
     * This call sets every annotated field, strings included; before it they are null.
     */
    public PurchasedPlanViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


}
