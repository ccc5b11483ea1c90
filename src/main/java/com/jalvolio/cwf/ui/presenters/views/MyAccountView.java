/*
 * Declares the account screen callbacks a presenter drives: load and user-update outcomes, promo
 * count display and points display.
 */
package com.jalvolio.cwf.ui.presenters.views;

import moxy.MvpView;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * SkipStrategy by default, so calls reach only the views attached at that moment.
 */
@StateStrategyType(SkipStrategy.class)
public interface MyAccountView extends MvpView {
    void failed(Throwable throwable);

    void success();

    void successUserUpdate();

    void failedUserUpdate(Throwable throwable);

    void updatePromoCount(int promoPackage);

    void hidePromoCount();

    void setPoints(String points);

    void setPoints(int points);

    void hidePoints();
}
