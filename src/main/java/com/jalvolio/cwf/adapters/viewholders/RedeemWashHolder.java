package com.jalvolio.cwf.adapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvolio.cwf.databinding.ViewRedeemWashNewBinding;

/**
 * A package row drawn with view_redeem_wash_new: name, price button and a clickable text part.
 */
public class RedeemWashHolder extends RecyclerView.ViewHolder {

    private final ViewRedeemWashNewBinding mBinding;

    public RedeemWashHolder(View itemView) {
        super(itemView);
        mBinding = ViewRedeemWashNewBinding.bind(itemView);
    }

    public View getBtnContainer() {
        return mBinding.viewCodeRedeemContainer;
    }

    public View getTextContainer() {
        return mBinding.viewRedeemWashClickTextContainer;
    }

    public void setTitle(String title) {
        mBinding.viewRedeemWashTicketPackageName.setText(title);
    }

    public void setPriceText(String price) {
        mBinding.viewRedeemSimpleTicketBtnCostContent.setText(price);
    }

    /**
     * The layout has no description text, so the description is not shown.
     */
    public void setShortDescription(String description) {
        mBinding.viewRedeemWashClickTextContainer.setContentDescription(description);
    }
}
