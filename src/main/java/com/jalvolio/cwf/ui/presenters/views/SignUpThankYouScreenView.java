package com.jalvolio.cwf.ui.presenters.views;

import com.jalvolio.cwf.models.network_models.AuthorizationInfo;
import com.jalvolio.cwf.mvp.MvpView;

/**
 * The screen shown after sign-up; it can send the registration e-mail again.
 */
public interface SignUpThankYouScreenView extends MvpView {
    void onSuccess(AuthorizationInfo info);

    void showLoading();

    void hideLoading();

    void failed(Throwable throwable);
}
