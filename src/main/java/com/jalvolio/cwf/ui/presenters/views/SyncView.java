/*
 * Declares callbacks a sync presenter drives: an error, success with a token expiration date,
 * location checks and message dialogs.
 */
package com.jalvolio.cwf.ui.presenters.views;

import com.jalvolio.cwf.mvp.MvpView;

public interface SyncView extends MvpView {
    void showError(Throwable throwable);

    void syncSuccess(String tokenExpirationDate);

    void checkLocationPermissions();

    void showLocationOffFragment();

    void showErrorLocationMessage();

    void showMessageDialog(String message, String header, Long delay);
}
