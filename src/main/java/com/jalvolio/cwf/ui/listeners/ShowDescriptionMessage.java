package com.jalvolio.cwf.ui.listeners;

import com.jalvolio.cwf.models.internal_models.PlansBundle;
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal;

/**
 * Host contract of the wash detail pages: description, buy and redeem sheets for packages and
 * plans.
 */
public interface ShowDescriptionMessage {

    void showDescriptionPackage(WashDetailsPackageInfoInternal packageInfo);

    void showDescriptionPlan(PlansBundle bundle);

    void showBuyPopUpPackage(WashDetailsPackageInfoInternal packageInfo);

    void showBuyPopUpPlan(PlansBundle bundle);

    void showChangePassPopUp(PlansBundle bundle);

    void showUnsubscribeMessage(PlansBundle bundle);

    void redeemWashPlan(PlansBundle bundle);

    void showRedeemWashPlan(PlansBundle bundle);

    void buyPackageUsePoints(WashDetailsPackageInfoInternal packageInfo, boolean flag);
}
