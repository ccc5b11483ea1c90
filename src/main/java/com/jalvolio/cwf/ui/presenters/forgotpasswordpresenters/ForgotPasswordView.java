/*
 * Declares the forgot-password screen's extra callbacks; the AddToEndStrategy annotation means
 * each call is buffered and replayed in order to a view that attaches later.
 */
package com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters;

import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.ui.listeners.IBaseActivityView;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndStrategy.class)
public interface ForgotPasswordView extends IBaseActivityView {

    void success();

    void failed(Throwable throwable);

    void setButtonState(ButtonStateEnum buttonState);

    void enableUserTouch();

}
