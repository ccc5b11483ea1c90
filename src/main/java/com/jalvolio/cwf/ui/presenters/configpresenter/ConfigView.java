package com.jalvolio.cwf.ui.presenters.configpresenter;

import com.jalvolio.cwf.mvp.MvpView;

/**
 * Start-up routing: the wash screen, the main (sign-in) screen, or an error.
 */
public interface ConfigView extends MvpView {
    void isError(Throwable error);

    void onShowMainActivity();

    void onShowWashActivity();
}
