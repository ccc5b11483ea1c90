/*
 * Drives the wash-now screen. It reads the user's position from the location tracker, looks up the
 * nearest wash and keeps the distance to it current, and it forwards weather and loyalty data to
 * the Moxy view state. getNearestWash subscribes to the tracker and passes each location to
 * locationChecker, which starts the lookup and the coordinate stream; sandBoxSubscribe reruns this
 * chain on every bus event. Three composite disposables and one tracker disposable hold the
 * subscriptions, and onDestroy releases them all.
 */
package com.jalvolio.cwf.ui.presenters.wash_now_presenter;

import android.location.Location;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvolio.cwf.content.data.LoyaltyData;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.MyLocation;
import com.jalvolio.cwf.models.network_models.DetailRequest;
import com.jalvolio.cwf.models.network_models.UserPurchasePackage;
import com.jalvolio.cwf.models.network_models.WashListRequest;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.fragments.SyncFragment;
import com.jalvolio.cwf.ui.presenters.WashMainPresenter;
import com.jalvolio.cwf.ui.presenters.WashTabPresenter;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.api_interfaces.Weather;
import com.jalvolio.cwf.util.events.GetNearestWash;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class WashNowFragmentPresenter extends WashTabPresenter<WashNowView> {

    public static final String TAG = WashNowFragmentPresenter.class.getSimpleName();
    @Inject
    WashMainPresenter mMainPresenter;
    @Inject
    DataRepository mRepository;
    @Inject
    WashListRequest mRequestWashes;
    @Inject
    DetailRequest mDetailRequest;
    @Inject
    Location mUserLocation;
    @Inject
    SandBoxBus mSandBoxBus;
    @Inject
    Prefs mPrefs;
    @Inject
    UserPurchasePackage mUserPurchasePackage;
    @Inject
    Api mApi;
    @Inject
    Weather mWeatherApi;
    @Inject
    FirebaseAnalytics mFirebaseAnalytics;
    @Inject
    GetNearestWash mGetNearestWash;
    @Inject
    LocationTracker mTracker;
    /**
     * mDisposable holds the nearest-wash lookup and its error stream, mCoordinateDisposable holds
     * the distance updates, and compositeDisposable holds the bus and weather subscriptions;
     * clear() leaves each one reusable, which dispose() would not.
     */
    private final CompositeDisposable mDisposable;
    private final CompositeDisposable mCoordinateDisposable;
    private final CompositeDisposable compositeDisposable;
    private Calendar mCalendar;

    private Disposable mTrackerDisposable;

    public WashNowFragmentPresenter() {
        mDisposable = new CompositeDisposable();
        mCoordinateDisposable = new CompositeDisposable();
        compositeDisposable = new CompositeDisposable();
        // Injecting in the constructor sets every @Inject field before any public method can run.
        App.getApp().getApplicationComponent().inject(this);
    }


    /**
     * Each bus emission reruns the location chain on the main thread; an error goes to showError
     * and ends the subscription, so later events are ignored until this method is called again.
     */
    public void sandBoxSubscribe() {
        compositeDisposable.add(mSandBoxBus.getPublishSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> getNearestWash(),
                        getViewState()::showError));
    }

    public void requestWeather() {
        mPrefs.getWeatherInfo();
    }

    public void getNearestWash() {
        // Disposing the previous subscription keeps a single tracker subscription even when this
        // runs repeatedly, and distinctUntilChanged() drops consecutive locations that equals()
        // treats as the same.
        mTracker.restartLocationTracker("WashActivity", false);
        if (mTrackerDisposable != null)
            mTrackerDisposable.dispose();
        mTrackerDisposable = mTracker.subjectLocation()
                .distinctUntilChanged()
                .subscribe(this::locationChecker, Throwable::printStackTrace);
    }

    public void observeWeather() {
        // Work runs on the io scheduler and lists arrive on the main thread; an error is swallowed
        // and ends the stream, so the view keeps the last weather it received.
        compositeDisposable.add(mPrefs
                .observeWeather()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> getViewState().showWeather(list), e -> {
                            // errors are ignored
                        }
                ));
    }

    public void getLoyalty(List<LoyaltyData> loyaltyData) {
        getViewState().fetchCard(loyaltyData);
    }


    /**
     * Runs on whatever thread the tracker emits on, because no scheduler is applied.
     */
    private void locationChecker(MyLocation location) {
        if (location.isErrorStatus()) {
            getViewState().showLocationOffFragment();
        } else {
            mUserLocation.setLatitude(location.getLatitude());
            mUserLocation.setLongitude(location.getLongtitude());

            // Clearing first cancels a lookup started for an earlier location, so only the latest
            // position's result reaches the view.
            mDisposable.clear();
            mDisposable.add(
                    mGetNearestWash
                            .getNearestWash()
                            .subscribe(data -> {
                                getViewState().setNearestWashLocation(data, mUserLocation);
                                // The first result also clears mDisposable, which disposes the
                                // error subscription added below, so any later results and errors
                                // are ignored.
                                mDisposable.clear();
                            }, e -> getViewState().showError(e))
            );

            mDisposable.add(
                    mGetNearestWash
                            .getThrowableNearestWash()
                            .subscribe(
                                    error -> getViewState().showFragment(SyncFragment.newInstance()),
                                    throwable -> getViewState().showFragment(SyncFragment.newInstance())
                            )
            );

            mCoordinateDisposable.clear();
            mCoordinateDisposable.add(
                    mTracker.subjectLocation()
                            .distinctUntilChanged((oLoc, nLoc) ->
                                    oLoc.getLongtitude() == nLoc.getLongtitude()
                                            && oLoc.getLatitude() == nLoc.getLatitude())
                            .subscribe(data -> {
                                mUserLocation.setLongitude(data.getLongtitude());
                                mUserLocation.setLatitude(data.getLatitude());
                                getViewState().updateWashDistance(mUserLocation);
                            }, Throwable::printStackTrace)
            );
        }
    }

    @Override
    public void onDestroy() {
        // Releases all four subscription holders, so no tracker, bus or weather callback reaches
        // the view state after destruction.
        mDisposable.clear();
        mCoordinateDisposable.clear();
        compositeDisposable.clear();
        if (mTrackerDisposable != null)
            mTrackerDisposable.dispose();
        super.onDestroy();
    }
}
