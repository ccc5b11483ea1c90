/*
 * Declares the purchased packages screen: progress and error displays, the package list, pop-ups,
 * a location dialog, and starting another activity from an Intent.
 */
package com.jalvolio.cwf.ui.presenters.views;

import android.content.Intent;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Makes SingleStateStrategy the default for these methods.
 */
@StateStrategyType(SingleStateStrategy.class)
public interface PurchasedPackageView extends MvpView {

    void showError();

    void showPackages(List parentPaymentBeans);

    void showProgressDialog();

    void hideProgressDialog();

    void hideProgressBar();

    void showNoDataFragment();

    void showPopUp(String message, boolean error);

    void showConnectionError();

    void startActivity(Intent intent);

    void showNoLocationDialog();
}
