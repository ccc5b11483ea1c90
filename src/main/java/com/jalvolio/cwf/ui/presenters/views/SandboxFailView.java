/*
 * Retry-screen commands: success hands back a MyPreviousUser, plus button state and pop-ups.
 */
package com.jalvolio.cwf.ui.presenters.views;

import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.internal_models.MyPreviousUser;
import com.jalvolio.cwf.mvp.MvpView;

/**
 * The retry screen shown after a failed sync.
 */
public interface SandboxFailView extends MvpView {
    void success(MyPreviousUser user);

    void setButtonState(ButtonStateEnum state);

    void showPopUp(String message, boolean isError);
}
