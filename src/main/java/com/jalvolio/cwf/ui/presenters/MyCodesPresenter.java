package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.mvp.MvpBasePresenter;
import com.jalvolio.cwf.mvp.MvpView;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.SandBoxBus;

import javax.inject.Inject;

/**
 * Presenter of the "My codes" tab, shared app-wide through Dagger. The tab's two pages load their
 * own data, so it only holds what injection gives it.
 */
public class MyCodesPresenter extends MvpBasePresenter<MvpView> {

    @Inject
    DataRepository mRepository;

    @Inject
    Prefs mPrefs;

    @Inject
    SandBoxBus mSandBoxBus;

    public MyCodesPresenter() {
        App.getApp().getApplicationComponent().inject(this);
    }
}
