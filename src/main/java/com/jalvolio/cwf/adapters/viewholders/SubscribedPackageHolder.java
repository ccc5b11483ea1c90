package com.jalvolio.cwf.adapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvolio.cwf.databinding.ViewWashDetailsRedeemWashBinding;

/**
 * A subscribed plan row: the upper part opens the redeem pop-up, the lower part redeems.
 */
public class SubscribedPackageHolder extends RecyclerView.ViewHolder {

    private final ViewWashDetailsRedeemWashBinding mBinding;

    public SubscribedPackageHolder(View itemView) {
        super(itemView);
        mBinding = ViewWashDetailsRedeemWashBinding.bind(itemView);
    }

    public View getAboveContainer() {
        return mBinding.viewRedeemWashClickTextContainer;
    }

    public View getBottomLayout() {
        return mBinding.viewRedeemWashTicketBtnCost;
    }

    public void setPackageDescription(String description) {
        mBinding.viewRedeemWashTicketShortDescription.setText(description);
    }

    public void setPackageName(String name) {
        mBinding.viewRedeemWashTicketPackageName.setText(name);
    }

    /**
     * Shows the "active" mark of a plan the user is subscribed to.
     */
    public void setSubscribedPlan() {
        mBinding.viewPurchasedPlanActiveContainer.setVisibility(View.VISIBLE);
    }
}
