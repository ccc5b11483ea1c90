/*
 * Card-form commands: button state, masked card text, pop-ups and errors, and opening the tutorial
 * or wash screen.
 */
package com.jalvolio.cwf.ui.presenters.views;

import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.mvp.MvpView;

/**
 * The card form driven by PaymentInfoPresenter.
 */
public interface PaymentInfoView extends MvpView {
    void setButtonState(ButtonStateEnum state);

    void showSuccessCardUpdateMessage();

    void openTutorialActivity();

    void openWashActivity();

    void updateCardInfo(String cardMask);

    void showPopUp(String message, boolean isError);

    void showError();
}
