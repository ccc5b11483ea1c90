/*
 * Drives the wash search tab through Moxy. It loads stored locations from the repository on an io
 * thread, turns each into a list row, and pushes the rows to the view with createPager. Four
 * triggers feed showAllWashes: sandbox bus updates, pull to refresh, debounced typing, and
 * location checks. showAllWashes keeps the last name in mSearchName. mUserLocation is one Location
 * that checkLocation fills in and that every query and row reads.
 */
package com.jalvolio.cwf.ui.presenters.search_fragment_presenter;

import android.location.Location;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jalvolio.cwf.content.data.LocationData;
import com.jalvolio.cwf.content.impl.external.data.CarwashTransformers;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.DayOfWeek;
import com.jalvolio.cwf.models.internal_models.HoursOfOperationInternal;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.models.internal_models.SearchWashBundle;
import com.jalvolio.cwf.models.network_models.NWCarwashModel;
import com.jalvolio.cwf.models.network_models.UserPurchasePackage;
import com.jalvolio.cwf.models.network_models.WashListRequest;
import com.jalvolio.cwf.models.network_models.WashListResponseBody;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.listeners.search_observer.Updater;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.DateConverter;
import com.jalvolio.cwf.util.LocationUtils;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import moxy.InjectViewState;
import moxy.MvpPresenter;

/**
 * Search tab: lists the stored washes, nearest first when the user's location is known, and
 * filters them by name while the search toolbar is open.
 */
@InjectViewState
public class SearchPresenter extends MvpPresenter<SearchView> {

    /**
     * Also the key passed to restartLocationTracker in checkLocation.
     */
    private static final String TAG = SearchPresenter.class.getSimpleName();
    /**
     * Typing must pause this long before a search runs. For example, typing w-a-s-h within 300 ms
     * gives a single search for "wash".
     */
    private static final long TEXT_DEBOUNCE_MS = 300L;

    @Inject
    WashListRequest mRequestWashes;
    @Inject
    Api mApi;
    @Inject
    LocationTracker mTracker;
    @Inject
    Prefs mPref;
    /**
     * Filled in place by checkLocation and passed to every repository query and row, so all rows
     * share this one object.
     */
    @Inject
    Location mUserLocation;
    @Inject
    UserPurchasePackage mUserPurchasePackage;
    @Inject
    Updater mUpdater;
    @Inject
    SandBoxBus mSandBoxBus;
    @Inject
    DataRepository mRepository;
    @Inject
    RetrofitChangeBaseUrl mRetrofitChangeBaseUrl;

    /**
     * Data loads and refreshes; cleared in onDestroy.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Click and text streams of the current view; cleared by clear() when the view stops.
     */
    private final CompositeDisposable mEventsDisposable = new CompositeDisposable();
    /**
     * These three are held separately so each resubscribe can dispose only its own previous
     * stream.
     */
    private Disposable mSandBoxDisposable;
    private Disposable mLocationDisposable;
    private Disposable mFindDisposable;
    /**
     * Popup text for IOException failures; it stays null until setMessages is called.
     */
    private String mConnectionError;
    /**
     * Last name given to showAllWashes. Refresh, sandbox and location reloads reuse it so they
     * keep the current filter. It is set to null when the toolbar closes.
     */
    private String mSearchName;
    /**
     * True while the search toolbar is open. When it is false, typed text is ignored and results
     * are not flagged as a search.
     */
    private boolean mSearchState;

    public SearchPresenter() {
        App.getApp().getApplicationComponent().inject(this);
    }

    /**
     * Reloads the list whenever the stored data was refreshed elsewhere.
     */
    public void sandBoxSubscribe() {
        // Disposing first means repeated calls keep one bus subscription, not several that each
        // reload the list.
        if (mSandBoxDisposable != null) {
            mSandBoxDisposable.dispose();
        }
        mSandBoxDisposable = mSandBoxBus.getPublishSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updated -> showAllWashes(mSearchName), getViewState()::showError);
    }

    public void setMessages(String connectionError) {
        mConnectionError = connectionError;
    }

    /**
     * Pull to refresh: fetches the sandbox changes, then shows the list again.
     */
    public void updateSandbox() {
        // Added to mDisposable, which clear() does not touch, so only onDestroy cancels a refresh
        // that is still running.
        mDisposable.add(mRepository.updateSandBox(mRetrofitChangeBaseUrl.getApi())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updated -> {
                    getViewState().updateSuccess();
                    showAllWashes(mSearchName);
                }, throwable -> {
                    getViewState().updateFailed();
                    onError(throwable);
                }));
    }

    public void setSearchState(boolean searchState) {
        mSearchState = searchState;
    }

    public void clear() {
        // clear() rather than dispose() leaves the composite usable for the next view's event
        // streams.
        mEventsDisposable.clear();
    }

    public void searchIconClickEvents(Observable<Object> clicks) {
        mEventsDisposable.add(clicks.subscribe(click -> {
            mSearchState = true;
            getViewState().showSearch();
        }));
    }

    public void closeSearchToolbarEvents(Observable<Object> clicks) {
        mEventsDisposable.add(clicks.subscribe(click -> {
            mSearchState = false;
            // Dropping the name means later reloads show the full list; nothing is reloaded here.
            mSearchName = null;
            getViewState().onSearchClose();
        }));
    }

    /**
     * Filters the list by the typed name while the search toolbar is open.
     */
    public void textSearchChangesEvents(InitialValueObservable<CharSequence> textChanges) {
        // skipInitialValue stops the current text from firing a search as soon as the stream is
        // attached. distinctUntilChanged drops a repeat, such as typing a letter and deleting it
        // within the window. observeOn is needed because debounce emits on RxJava's computation
        // scheduler.
        mEventsDisposable.add(textChanges.skipInitialValue()
                .debounce(TEXT_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    if (mSearchState) {
                        showAllWashes(text);
                    }
                }, getViewState()::showError));
    }

    /**
     * Shows the stored washes whose name contains the given text; an empty or null name shows all.
     */
    public void showAllWashes(String name) {
        mSearchName = name;
        // Taken before the async load. With the toolbar open and an empty name, isSearch is false
        // and the full list is shown normally.
        boolean isSearch = mSearchState && !TextUtils.isEmpty(name);
        // Disposing the older lookup keeps a slow earlier query from overwriting newer results.
        if (mFindDisposable != null) {
            mFindDisposable.dispose();
        }
        mFindDisposable = Single.fromCallable(() -> findWashes(name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(washes -> getViewState().createPager(washes, isSearch), this::onError);
    }

    /**
     * Called once location is permitted: shows the list at once, and again with distances when a
     * fix arrives. A failed fix shows the location-forbidden page.
     */
    public void checkLocation() {
        if (mLocationDisposable != null) {
            mLocationDisposable.dispose();
        }
        // take(1) handles only the first location event. Subscribing before the tracker restart
        // lets an event caused by that restart reach this subscriber.
        mLocationDisposable = mTracker.subjectLocation()
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {
                    if (location.isErrorStatus()) {
                        getViewState().showFirstForbidScreen();
                    } else {
                        // Writes into the shared object rather than replacing it, so findWashes
                        // and the rows read the new coordinates.
                        mUserLocation.setLatitude(location.getLatitude());
                        mUserLocation.setLongitude(location.getLongtitude());
                        showAllWashes(mSearchName);
                    }
                }, getViewState()::showError);
        mTracker.restartLocationTracker(TAG, false);
        // Shows rows at once with whatever location is already held. The fix reloads them when it
        // arrives.
        showAllWashes(mSearchName);
    }

    private List<SearchWashBundle> findWashes(String name) throws Exception {
        // A null or empty name lists every stored wash; any other text runs the repository's name
        // search. Both queries receive the user location.
        List<LocationData> locations = TextUtils.isEmpty(name)
                ? mRepository.getAll(mUserLocation)
                : mRepository.find(name, mUserLocation);
        boolean isLocationOn = !LocationUtils.empty(mUserLocation);
        List<SearchWashBundle> washes = new ArrayList<>();
        for (LocationData data : locations) {
            // Rows that fail isLocationNotEmpty are left out, so the list can be shorter than what
            // the repository returned.
            if (LocationData.isLocationNotEmpty(data)) {
                washes.add(toSearchBundle(data, isLocationOn));
            }
        }
        return washes;
    }

    /**
     * Without a location the row is drawn by the no-distance delegate (location forbidden).
     */
    private SearchWashBundle toSearchBundle(LocationData data, boolean isLocationOn) throws Exception {
        // A new Gson parses each row's stored JSON. A malformed string throws, which fails the
        // whole load and lands in onError.
        NWCarwashModel carwash = new Gson().fromJson(data.getLocationJson(), NWCarwashModel.class);
        HoursOfOperationInternal hours = CarwashTransformers.hoursOfOperations()
                .apply(carwash.getNWCarWashData().getHours());
        // Only today's entry of the weekly hours is used. Its open and close times and its closed
        // and 24-hour flags go into the body.
        DayOfWeek today = DateConverter.getCurrentDay(hours.getDays());
        WashListResponseBody body = new WashListResponseBody(
                data.getLocationId(),
                data.getLocationName(),
                carwash.getNWCarWashData().getAddress(),
                data.getLatitude(),
                data.getLongitude(),
                today.getOpens(),
                today.getCloses(),
                today.getIsClosed(),
                today.getIs24h());

        SearchWashBundle bundle = new SearchWashBundle();
        bundle.setLocationId(data.getLocationId());
        bundle.setWashBody(body);
        bundle.setLocation(mUserLocation);
        // The two flags are set as opposites, so exactly one is true for every row.
        bundle.setLocationOn(isLocationOn);
        bundle.setLocationForbidden(!isLocationOn);
        bundle.setTimeZoneId(CarwashTransformers.toTimeZone().apply(data).getGmtOffset());
        return bundle;
    }

    private void onError(Throwable throwable) {
        // Checked first so a server error shows its own message. Other IOExceptions show the
        // connection text from setMessages.
        if (throwable instanceof RXNetworkException) {
            getViewState().showPopUp(((RXNetworkException) throwable).getErrorMessage(), true);
        } else if (throwable instanceof IOException) {
            getViewState().showPopUp(mConnectionError, true);
        } else {
            getViewState().showError(throwable);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels all five subscription holders, so no pending load or location event reaches the
        // view after destruction.
        mDisposable.clear();
        mEventsDisposable.clear();
        if (mSandBoxDisposable != null) {
            mSandBoxDisposable.dispose();
        }
        if (mLocationDisposable != null) {
            mLocationDisposable.dispose();
        }
        if (mFindDisposable != null) {
            mFindDisposable.dispose();
        }
        super.onDestroy();
    }
}
