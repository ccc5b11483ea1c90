/*
 * One object that adapters can hold as any of four listener types and that forwards each call to
 * the delegate bound for that type. Each bind method stores one delegate, and a later bind
 * replaces it; binding null detaches it. Every forwarding method first checks its delegate for
 * null, so a call that arrives before binding or after detaching is dropped without error. The
 * groups are independent, so a screen binds only the delegates it needs.
 */
package com.jalvolio.cwf.ui.listeners;

import com.jalvolio.cwf.models.internal_models.CountedPurchasesBundle;
import com.jalvolio.cwf.models.internal_models.PlansBundle;
import com.jalvolio.cwf.models.internal_models.SearchWashBundle;
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal;

public class UniversalListener implements IRecyclerViewOnItemClickListener, IPackageInfoClickListener, IPlanInfoClickListener, ISearchWashCheck {
    private static final String TAG = "UniversalListener";

    /**
     * Receives onClick(position); null until bindItemCLickListener is called.
     */
    private IRecyclerViewOnItemClickListener mIRecyclerViewOnItemClickListener;
    /**
     * Receives all seven package callbacks, including openLocationSettings.
     */
    private IPackageInfoClickListener mPackageInfoClickListener;
    /**
     * Receives all seven plan callbacks, including locationSettings.
     */
    private IPlanInfoClickListener mIPlanInfoClickListener;
    /**
     * Receives selectWash; null until bindSearchInfo is called.
     */
    private ISearchWashCheck mISearchWashCheck;

    /**
     * Stores the reference only and does not clear the other delegates, so several screens'
     * handlers can be bound to one instance at once.
     */
    public void bindItemCLickListener(IRecyclerViewOnItemClickListener iRecyclerViewOnItemClickListener){
        this.mIRecyclerViewOnItemClickListener = iRecyclerViewOnItemClickListener;
    }

    public void bindPackageInfo(IPackageInfoClickListener packageInfoClickListener){
        this.mPackageInfoClickListener = packageInfoClickListener;
    }

    public void bindPlanInfo(IPlanInfoClickListener iPlanInfoClickListener) {
        this.mIPlanInfoClickListener = iPlanInfoClickListener;
    }

    public void bindSearchInfo(ISearchWashCheck iSearchWashCheck) {
        this.mISearchWashCheck = iSearchWashCheck;
    }

    @Override
    public void onClick(int position) {
        // The null check lets an adapter fire clicks safely even when its host has not bound a
        // delegate; the click is then lost, not queued.
        if (mIRecyclerViewOnItemClickListener != null) {
            mIRecyclerViewOnItemClickListener.onClick(position);
        }
    }

    @Override
    public void showDescriptionPackage(WashDetailsPackageInfoInternal washDetailsPackageInfo) {
        if (mPackageInfoClickListener != null) {
            mPackageInfoClickListener.showDescriptionPackage(washDetailsPackageInfo);
        }
    }

    @Override
    public void showDescriptionCodes(CountedPurchasesBundle countedPurchasesBundle) {
        if (mPackageInfoClickListener != null) {
            mPackageInfoClickListener.showDescriptionCodes(countedPurchasesBundle);
        }
    }

    @Override
    public void buyPackage(WashDetailsPackageInfoInternal washDetailsPackageInfo) {
        if (mPackageInfoClickListener != null) {
            mPackageInfoClickListener.buyPackage(washDetailsPackageInfo);
        }
    }

    @Override
    public void buyUsePoints(WashDetailsPackageInfoInternal washDetailsPackageInfo) {
        if (mPackageInfoClickListener != null) {
            mPackageInfoClickListener.buyUsePoints(washDetailsPackageInfo);
        }
    }

    @Override
    public void redeemWashPackage(CountedPurchasesBundle countedPurchasesBundle) {
        if (mPackageInfoClickListener != null) {
            mPackageInfoClickListener.redeemWashPackage(countedPurchasesBundle);
        }
    }

    @Override
    public void navigateToNearestWash(CountedPurchasesBundle countedPurchasesBundle) {
        if (mPackageInfoClickListener != null) {
            mPackageInfoClickListener.navigateToNearestWash(countedPurchasesBundle);
        }
    }

    /**
     * Goes to the package delegate. The similar locationSettings below goes to the plan delegate,
     * so each group must bind its own handler for the settings action.
     */
    @Override
    public void openLocationSettings() {
        if (mPackageInfoClickListener != null) {
            mPackageInfoClickListener.openLocationSettings();
        }
    }

    @Override
    public void showDescriptionPlanBuyPlan(PlansBundle plansBundle) {
        if (mIPlanInfoClickListener != null) {
            mIPlanInfoClickListener.showDescriptionPlanBuyPlan(plansBundle);
        }
    }

    @Override
    public void showDescriptionUnsubscribe(PlansBundle plansBundle, int daysLeftTillRegularPayment) {
        if (mIPlanInfoClickListener != null) {
            mIPlanInfoClickListener.showDescriptionUnsubscribe(plansBundle, daysLeftTillRegularPayment);
        }
    }

    @Override
    public void buyPlan(PlansBundle plansBundle) {
        if (mIPlanInfoClickListener != null) {
            mIPlanInfoClickListener.buyPlan(plansBundle);
        }
    }

    @Override
    public void unsubscribePlan(PlansBundle plansBundle, int daysLeftTillRegularPayment) {
        if (mIPlanInfoClickListener != null) {
            mIPlanInfoClickListener.unsubscribePlan(plansBundle, daysLeftTillRegularPayment);
        }
    }

    @Override
    public void redeemWashPlan(PlansBundle plansBundle) {
        if (mIPlanInfoClickListener != null) {
            mIPlanInfoClickListener.redeemWashPlan(plansBundle);
        }
    }

    @Override
    public void redeemWashShowPopUp(PlansBundle plansBundle) {
        if (mIPlanInfoClickListener != null) {
            mIPlanInfoClickListener.redeemWashShowPopUp(plansBundle);
        }
    }

    /**
     * Forwarded only to the plan delegate; a bound package delegate does not see this call.
     */
    @Override
    public void locationSettings() {
        if (mIPlanInfoClickListener != null) {
            mIPlanInfoClickListener.locationSettings();
        }
    }

    /**
     * The search delegate is the only one that receives the selected SearchWashBundle.
     */
    @Override
    public void selectWash(SearchWashBundle searchWashBundle) {
        if (mISearchWashCheck != null) {
            mISearchWashCheck.selectWash(searchWashBundle);
        }
    }
}
