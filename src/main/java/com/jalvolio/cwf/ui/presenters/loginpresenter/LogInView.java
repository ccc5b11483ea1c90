/*
 * Callbacks the login presenter drives: button state, success with the previous-user marker,
 * failure, the restore dialog and notice messages.
 */
package com.jalvolio.cwf.ui.presenters.loginpresenter;

import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.internal_models.MyPreviousUser;
import com.jalvolio.cwf.mvp.MvpView;

public interface LogInView extends MvpView {

    void setButtonState(ButtonStateEnum stateEnum);

    void failed(Throwable throwable);

    void success(MyPreviousUser user);

    void showDialog();

    void showNoticeWarning(String message);
}
