/*
 * Startup router that shows no layout: after injection it reads the stored session token and sends
 * the user to WashActivity when a token exists, or to LogInEmailActivity when it is empty or null.
 * Every path finishes this activity, so it never stays on the back stack.
 */
package com.jalvolio.cwf.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.BaseActivity;
import com.jalvolio.cwf.ui.presenters.configpresenter.ConfigView;

import javax.inject.Inject;

public class SplashScreenActivity extends BaseActivity implements ConfigView {


    @Inject
    Prefs mPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before changeView, which reads mPrefs straight away.
        getComponent().inject(this);
        changeView();
    }

    private void changeView() {
        // TextUtils.isEmpty treats null and "" the same, so a missing token also leads to login.
        if (!TextUtils.isEmpty(mPrefs.getSessionToken())) {
            onShowWashActivity();
        } else {
            onShowMainActivity();
        }
    }

    @Override
    public void isError(Throwable error) {
        // Errors reported through ConfigView end at the login screen, the same as having no
        // session.
        onLoginActivity();
    }

    @Override
    public void onShowMainActivity() {
        onLoginActivity();
    }

    @Override
    public void onShowWashActivity() {
        // Opens the wash screen with arguments 5 and false.
        WashActivity.start(this, 5, false);
        finish();
    }

    private void onLoginActivity() {
        LogInEmailActivity.start(SplashScreenActivity.this);
        finish();
    }


}
