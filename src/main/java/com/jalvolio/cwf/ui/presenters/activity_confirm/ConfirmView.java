/*
 * Callbacks ConfirmWashPresenter sends to the confirmation screen: swap the shown fragment, go
 * back to the previous activity, or report a QR validation result or error.
 */
package com.jalvolio.cwf.ui.presenters.activity_confirm;

import com.jalvolio.cwf.models.network_models.NWQrValidatorResponse;
import com.jalvolio.cwf.mvp.MvpView;
import com.jalvolio.cwf.ui.fragments.BaseFragment;

/**
 * The attendant confirmation screen driven by ConfirmWashPresenter.
 */
public interface ConfirmView extends MvpView {
    void setNewFragment(BaseFragment fragment);

    void startPreviousActivity();

    void onSuccess(NWQrValidatorResponse data);

    void onError(Throwable throwable);
}
