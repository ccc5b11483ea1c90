package com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters;

import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.internal_models.MyPreviousUser;
import com.jalvolio.cwf.mvp.MvpView;

/**
 * The new-password screen: reset by code (success, failedNewPassword) or a login challenge
 * (newPassSuccess, failedRelogin).
 */
public interface NewPasswordView extends MvpView {
    void setButtonState(ButtonStateEnum state);

    void success();

    void failedNewPassword(Throwable throwable);

    void newPassSuccess(MyPreviousUser user);

    void failedRelogin(Throwable throwable);
}
