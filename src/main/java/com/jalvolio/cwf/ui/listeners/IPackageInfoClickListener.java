/*
 * Callbacks a package row passes to its host. The methods that take WashDetailsPackageInfoInternal
 * act on a package offer. Those that take CountedPurchasesBundle act on a counted purchases
 * bundle. openLocationSettings carries no data.
 */
package com.jalvolio.cwf.ui.listeners;

import com.jalvolio.cwf.models.internal_models.CountedPurchasesBundle;
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal;

public interface IPackageInfoClickListener {

    void showDescriptionPackage(WashDetailsPackageInfoInternal washDetailsPackageInfo);

    void showDescriptionCodes(CountedPurchasesBundle countedPurchasesBundle);

    void buyPackage(WashDetailsPackageInfoInternal washDetailsPackageInfo);

    void buyUsePoints(WashDetailsPackageInfoInternal washDetailsPackageInfo);

    void redeemWashPackage(CountedPurchasesBundle countedPurchasesBundle);

    void navigateToNearestWash(CountedPurchasesBundle countedPurchasesBundle);

    void openLocationSettings();

}
