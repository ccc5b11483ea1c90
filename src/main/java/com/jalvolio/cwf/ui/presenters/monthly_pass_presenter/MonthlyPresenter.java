/*
 * Runs the monthly pass tab: buying a subscription package, showing the wash limit for a
 * subscription period, relaying weather from Prefs, and finding the nearest wash from location
 * fixes. A purchase goes through getSubscriptionCode and a user refresh to
 * updateSubscribeWashCounts, which reads mCurrentLocationId set when the purchase began and ends
 * by calling getNearestWash. getNearestWash takes one fix through mTrackerDisposable;
 * locationChecker writes it into the injected shared Location, requests the nearest wash into
 * mDisposable and keeps distance updates running in mCoordinateDisposable. onDestroy disposes or
 * clears mDisposable, mTrackerDisposable, mCoordinateDisposable and compositeDisposable.
 */
package com.jalvolio.cwf.ui.presenters.monthly_pass_presenter;

import android.location.Location;
import android.util.Pair;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.jalvolio.cwf.content.data.LocationData;
import com.jalvolio.cwf.content.data.UserWashesData;
import com.jalvolio.cwf.content.data.UsersData;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.enums.LocationDisplayEnum;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.internal_models.MyLocation;
import com.jalvolio.cwf.models.internal_models.PeriodEnum;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.models.network_models.NWDetails;
import com.jalvolio.cwf.models.network_models.NWSubscriptionCodeRequest;
import com.jalvolio.cwf.models.network_models.NWSubscriptionSales;
import com.jalvolio.cwf.models.network_models.NWTransactResponse;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.fragments.SyncFragment;
import com.jalvolio.cwf.ui.presenters.WashTabPresenter;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.DateConverter;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.events.GetNearestWash;
import com.jalvolio.cwf.util.trackers.LocationTracker;
import com.jalvolio.cwf.util.validators.CountWashesPerMonth;
import com.jalvolio.cwf.util.validators.NonNullChecker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MonthlyPresenter extends WashTabPresenter<MonthlyView> {

    @Inject
    Gson gson;
    @Inject
    Prefs mPref;
    @Inject
    LocationTracker mTracker;
    @Inject
    DataRepository mRepository;
    @Inject
    GetNearestWash mGetNearestWash;
    @Inject
    RetrofitChangeBaseUrl mRetrofitChangeBaseUrl;
    @Inject
    SandBoxBus mSandBoxBus;
    @Inject
    Location mUserLocation;
    @Inject
    Logger mLogger;
    /**
     * One location-fix subscription at a time; replaced by each getNearestWash call and disposed
     * by locationChecker on the first fix.
     */
    private Disposable mTrackerDisposable;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CompositeDisposable mWeatherCompositeDisposable = new CompositeDisposable();
    private final CompositeDisposable mCoordinateDisposable = new CompositeDisposable();
    /**
     * Set by buySubscribePackage and read after the purchase to look up the location's display
     * mode.
     */
    private String mCurrentLocationId;
    /**
     * Holds the two nearest-wash subscriptions; cleared after a result and disposed in onDestroy,
     * after which any added subscription is disposed at once.
     */
    private final CompositeDisposable mDisposable;

    public MonthlyPresenter() {
        App.getApp().getApplicationComponent().inject(this);
        mDisposable = new CompositeDisposable();
    }

    /**
     * Each event on the sandbox bus reruns getNearestWash; bus errors go to the view.
     */
    public void sandBoxSubscribe() {
        this.compositeDisposable.add(mSandBoxBus.getPublishSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> getNearestWash(), th ->{
                    getViewState().showError(th);
                }));
    }

    public void buySubscribePackage(NWSubscriptionCodeRequest request, String itemName) {
        mCurrentLocationId = request.getLocationId();
        // The transaction response is paired with the subscription id, then zipped with a user
        // fetch so the chain waits for the user to load, though only the pair is kept.
        compositeDisposable.add(mRepository.getSubscriptionCode(request)
                .flatMap(nwTransactResponse -> Observable.just(new Pair<>(nwTransactResponse, request.getNsubscriptionid())))
                .flatMap(pair -> Observable.zip(mRepository.getUser(mRetrofitChangeBaseUrl.getApi()).toObservable(),
                        Observable.just(pair), (getUserResponse, second) -> pair))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle(nwTransactResponse -> {
                    MonthlyPresenter.this.getViewState().setButtonState(ButtonStateEnum.STATE_FINISH);
                    return SystemUtils.singleTimerCreate().map(aLong -> nwTransactResponse);
                })
                .doOnSubscribe(disposable -> MonthlyPresenter.this.getViewState().setButtonState(ButtonStateEnum.STATE_PROGRESS))
                .doOnNext(pair -> MonthlyPresenter.this.getViewState().setButtonState(ButtonStateEnum.STATE_FINISH))
                .doOnError(throwable -> MonthlyPresenter.this.getViewState().setButtonState(ButtonStateEnum.STATE_BUTTON))
                .subscribe(pair -> MonthlyPresenter.this.updateSubscribeWashCounts(pair, itemName),
                        e -> MonthlyPresenter.this.getViewState().showError(e)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mTrackerDisposable != null) {
            mTrackerDisposable.dispose();
        }
        mCoordinateDisposable.clear();
        compositeDisposable.clear();
    }

    public void requestWeather(){
        mPref.getWeatherInfo();
    }

    public void observeWeather(){
        this.compositeDisposable.add(mPref.observeWeather()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(monthlyWeathers ->
                                getViewState().showWeather(monthlyWeathers),
                        none ->{

                        })
        );
    }

    public void getNearestWash() {
        // Restarts tracking and drops any earlier fix subscription, so only one waits at a time
        // and the next fix goes to locationChecker.
        mTracker.restartLocationTracker("WashActivity", false);
        if (mTrackerDisposable != null) {
            mTrackerDisposable.dispose();
        }
        this.mTrackerDisposable = mTracker.subjectLocation().subscribe(locationData -> {
            locationChecker(locationData);
        }, e -> e.printStackTrace());
    }

    /**
     * Ignores null or empty input. renewalDate must contain a pipe; the id is the text before the
     * first one, e.g. abc|xyz gives abc, and without a pipe substring throws.
     */
    public void findLocation(String subscription, String renewalDate) {
        if (subscription == null || subscription.isEmpty() || renewalDate == null || renewalDate.isEmpty())
            return;
        mPref.setCurrentLocation(subscription);
        final String id = renewalDate.substring(0, renewalDate.indexOf("|"));
        this.compositeDisposable.add(mRepository.getAll()
                .map(locationDetails -> getPeriodWashes(subscription, id, locationDetails)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> MonthlyPresenter.this.getViewState().updateWashesCount(s),
                        e -> MonthlyPresenter.this.getViewState().showError(e)));
    }

    /**
     * Parses each stored location's JSON into NWDetails, dropping null results. A location whose
     * id equals subscription only gates the search: the sales maps of all parsed details are then
     * scanned for the key renewalDate. The first hit returns its app limit display, or the monthly
     * period when that is null; no hit gives an empty string.
     */
    private String getPeriodWashes(String subscription, String renewalDate, List<LocationData> locationDetails) {
        List<NWDetails> list = Stream.of(locationDetails).map(
                locationData ->
                        gson.fromJson(locationData.getLocationDetailsJson(), NWDetails.class)
        ).filter(NonNullChecker::checkNotNull).collect(Collectors.toList());
        for (LocationData location : locationDetails) {
            if (location.getLocationId().equals(subscription)) {
                for (NWDetails details : list) {
                    if (details.getSubscriptionSales() != null) {
                        for (Map.Entry<String, NWSubscriptionSales> entry : details.getSubscriptionSales().entrySet()) {
                            if (entry.getKey().equals(renewalDate)) {
                                if (entry.getValue().getAppLimitDisplay() == null)
                                    return PeriodEnum.MONTH.getPeriod();
                                return entry.getValue().getAppLimitDisplay();
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Handles one fix: disposing the tracker first keeps later fixes from reaching here. An error
     * status shows the location-off screen; otherwise the shared Location is updated and the
     * nearest wash requested.
     */
    private void locationChecker(MyLocation location){
        mTrackerDisposable.dispose();
        if(location.isErrorStatus()){
            getViewState().showLocationOffFragment();
        }else {
            // Expects at least one stored user row for the saved user id; get(0) throws on an
            // empty list.
            final UsersData mUsersData = mRepository.getUser(mPref.getUserId()).get(0);
            mUserLocation.setLatitude(location.getLatitude());
            mUserLocation.setLongitude(location.getLongtitude());
            this.mDisposable.add(mGetNearestWash.getNearestWash()
                    .subscribe(internalNearestWashLocation -> {
                            // A non-empty renews date is numeric text, stored as a long and
                            // formatted for display; an empty one is passed to the view as an
                            // empty string.
                            if (!internalNearestWashLocation.getRenewsDate().isEmpty()) mPref.setRenews(Long.parseLong(internalNearestWashLocation.getRenewsDate()));
                            final String renewDate =  !internalNearestWashLocation.getRenewsDate().isEmpty()
                                    ? DateConverter.parseCancelDateRenews(Long.parseLong(internalNearestWashLocation.getRenewsDate()))
                                    : "";
                            getViewState().setNearestWashLocation(internalNearestWashLocation,
                                    mUserLocation, mUsersData.getUserCard(), renewDate);
                            // Clearing ends both nearest-wash subscriptions, the error listener
                            // below included, after the first result; the container stays usable.
                            mDisposable.clear();
                    }, throwable -> {
                        getViewState().showError(throwable);
                    }));
            // A value and an error on this second stream both show the sync screen.
            this.mDisposable.add(mGetNearestWash.getThrowableNearestWash()
                            .subscribe(locationDistanceModel -> {
                                getViewState().showFragment(SyncFragment.newInstance());
                            }, throwable -> {
                                getViewState().showFragment(SyncFragment.newInstance());
                            }));
            // Keeps updating the distance on every location until the next check or onDestroy
            // clears this container.
            mCoordinateDisposable.clear();
            mCoordinateDisposable.add(mTracker.subjectLocation().subscribe(locationData -> {
                    mUserLocation.setLongitude(locationData.getLongtitude());
                    mUserLocation.setLatitude(locationData.getLatitude());
                    getViewState().updateWashDistance(mUserLocation);
            }, Throwable::printStackTrace));
        }
    }

    /**
     * Runs on the main thread after a purchase. The display mode is found by looking up
     * mCurrentLocationId in the map from findAvaliableCodesWashes and casting the value to String.
     */
    private void updateSubscribeWashCounts(Pair<NWTransactResponse, String> pair, String itemName) {
        UserWashesData userWashesData = mRepository.getUserSubscription(pair.second, mPref.getUserId());
        NWTransactResponse response = pair.first;
        LocationDisplayEnum locationDisplay = LocationDisplayEnum.getValue(
                (String) mRepository.findAvaliableCodesWashes("74v8kgrzxv2u").get(mCurrentLocationId));
        if (response != null && response.getData() != null) {
            // The month's wash count is updated only when a subscription record exists for this
            // user and subscription id; the code, previous controller, message and new
            // nearest-wash search follow only when the response has data.
            if (userWashesData != null)
                mRepository.insertOrUpdateUser(
                        CountWashesPerMonth.updateUserMonthWashes().apply(userWashesData));
            mPref.setPurchaseCode(response.getData().getCode());
            mPref.setPreviousController("MonthlyPassFragment");
            getViewState().showMessage(response, locationDisplay, itemName);
            getNearestWash();
        }
        // The button is reset and back navigation enabled whatever the response held.
        getViewState().setButtonState(ButtonStateEnum.STATE_BUTTON);
        getViewState().enableBackButton();
    }
}
