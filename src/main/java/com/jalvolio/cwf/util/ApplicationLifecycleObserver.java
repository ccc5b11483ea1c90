/*
 * Watches the whole process lifecycle to refresh device data, keep the visibility flag in App
 * current and resync with the server. On each start it stores the mobile-data setting and fetches
 * the advertising id in the background. When a session token exists, it also repoints the API base
 * URL and asks the main presenter to update sandbox and user data.
 */
package com.jalvolio.cwf.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.models.network_models.GetUsersModel;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.presenters.WashMainPresenter;
import com.jalvolio.cwf.util.custom_exceptions.SandboxException;
import com.jalvolio.cwf.util.custom_exceptions.SynchronizedException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class ApplicationLifecycleObserver implements LifecycleObserver {
    private Context mContext;
    @Inject
    WashMainPresenter mPresenter;
    @Inject
    DataRepository locationsRepository;
    @Inject
    RetrofitChangeBaseUrl mRetrofitChangeBaseUrl;
    @Inject
    Prefs mPrefs;
    @Inject
    SandBoxBus mSandBoxBus;
    @Inject
    OkHttpClient mOkHttpClient;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Injects itself through the App component, so it can be built only after App.onCreate has set
     * both the instance and the component; otherwise a NullPointerException follows.
     */
    public ApplicationLifecycleObserver(Context context) {
        App.getApp().getApplicationComponent().inject(this);
        this.mContext = context;
    }

    private void showToast(final String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        checkDeviceInfo();
        // TextUtils.isEmpty treats both null and empty tokens as no session, and in that case the
        // base URL and server data are left alone.
        if (!TextUtils.isEmpty(mPrefs.getSessionToken())) {
            // Ordered before the presenter update, so the base URL is switched first.
            ApiHolder.setBaseUrl(mPrefs.getPreviewUrl(), mOkHttpClient, mRetrofitChangeBaseUrl);
            mPresenter.updateSandBoxAndUserData();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {

    }

    private void failed(Throwable error) {
        if (error instanceof SandboxException) {
            showToast(((SandboxException) error).getErrorMessage());
        } else if (error instanceof SynchronizedException) {
            showToast(((SynchronizedException) error).getErrorMessage());
        } else {
            showToast(error.getMessage());
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        App.activityPaused();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        App.activityResumed();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Disposes pending ad-id lookups so their results are not written to prefs afterwards;
        // clear, unlike dispose, leaves the container usable.
        compositeDisposable.clear();
    }

    private void accept(Boolean integer) {
        if (integer) {
            mSandBoxBus.getPublishSubject().onNext(true);
        }

    }

    private void accept(GetUsersModel user) {
        mSandBoxBus.getPublishSubject().onNext(true);
    }

    private void checkDeviceInfo() {
        // The mobile_data setting defaults to 1 when missing, so an absent value is stored as the
        // enabled text, and any value other than 1 counts as disabled.
        mPrefs.setMobileDataAllowed(Settings.Secure.getInt(mContext.getContentResolver(), "mobile_data", 1) == 1 ? mContext.getString(R.string.enabled_text) : mContext.getString(R.string.disabled_text));
        // getAdvertisingIdInfo blocks and must not run on the main thread, hence the io scheduler;
        // the id is saved on the main thread and failures are only printed. Each foreground start
        // adds one more subscription.
        compositeDisposable.add(Observable.fromCallable(() -> AdvertisingIdClient.getAdvertisingIdInfo(mContext).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adsId -> mPrefs.setAdsId(adsId),
                        Throwable::printStackTrace));
    }

}
