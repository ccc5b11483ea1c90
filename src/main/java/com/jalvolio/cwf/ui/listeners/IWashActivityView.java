/*
 * Contract a presenter uses to drive a wash screen: dialogs, navigation, descriptions, sync
 * results and closing it with finish.
 */
package com.jalvolio.cwf.ui.listeners;

import com.jalvolio.cwf.enums.LocationDisplayEnum;
import com.jalvolio.cwf.models.internal_models.CountedPurchasesBundle;
import com.jalvolio.cwf.models.internal_models.PlansBundle;

import java.util.List;

public interface IWashActivityView {

    void showLocationDialog();

    void navigateWash();

    /**
     * Takes a list of plan ids and a pin pad code, whereas washCar below takes a single package id
     * and a single plan id.
     */
    void redeemWash(String card,
                    LocationDisplayEnum display,
                    boolean isPlan,
                    List<String> planIds,
                    String pinPadCode);


    void showPlanDescription(PlansBundle plansBundle);

    void showPackageDescription(CountedPurchasesBundle packageToRedeem);

    void syncSuccess(String eventId);

    void setScanMessagePinPad(boolean selectedPlan);

    void washCar(String card,
                 LocationDisplayEnum display,
                 boolean isPlan, String packageId, String planId);

    void finish();
}
