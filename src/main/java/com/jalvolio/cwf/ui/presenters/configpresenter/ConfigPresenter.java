package com.jalvolio.cwf.ui.presenters.configpresenter;

import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.mvp.MvpBasePresenter;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.api_interfaces.Api;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Start-up configuration presenter for ConfigView. SplashScreenActivity routes on its own, so
 * nothing creates this presenter yet; it only holds what injection gives it.
 */
public class ConfigPresenter extends MvpBasePresenter<ConfigView> {

    @Inject
    Api mApi;

    @Inject
    Prefs mPrefs;

    @Inject
    OkHttpClient mOkHttpClient;

    @Inject
    RetrofitChangeBaseUrl mBaseUrlChanger;

    public ConfigPresenter() {
        App.getApp().getApplicationComponent().inject(this);
    }
}
