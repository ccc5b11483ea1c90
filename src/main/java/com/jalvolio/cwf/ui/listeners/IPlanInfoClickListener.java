/*
 * Callbacks for plan rows, each given the PlansBundle it concerns. The two unsubscribe-related
 * methods also receive daysLeftTillRegularPayment as a plain int. locationSettings takes no
 * argument.
 */
package com.jalvolio.cwf.ui.listeners;

import com.jalvolio.cwf.models.internal_models.PlansBundle;

public interface IPlanInfoClickListener {

    void showDescriptionPlanBuyPlan(PlansBundle plansBundle);

    void showDescriptionUnsubscribe(PlansBundle plansBundle, int daysLeftTillRegularPayment);

    void buyPlan(PlansBundle plansBundle);

    void unsubscribePlan(PlansBundle plansBundle, int daysLeftTillRegularPayment);

    void redeemWashPlan(PlansBundle plansBundle);

    void redeemWashShowPopUp(PlansBundle plansBundle);

    void locationSettings();

}
