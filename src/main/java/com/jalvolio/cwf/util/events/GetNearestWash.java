/*
 * Finds the car wash nearest to the user and combines it with the products, subscriptions, user
 * points and loyalty data from the repository into one WashDetailsDataInternal. Each call to
 * getNearestWash cancels the previous load and starts a new one on the io scheduler. The result is
 * sent on one PublishSubject and any failure on the other, both on the main thread. Because the
 * subjects are created once per instance, every load reports through the same two subjects.
 */
package com.jalvolio.cwf.util.events;

import android.location.Location;

import com.jalvolio.cwf.content.impl.external.data.CarwashTransformers;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.LocationUtils;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.Collections;

import javax.inject.Inject;

public class GetNearestWash {
    private PublishSubject<WashDetailsDataInternal> mPublishSubject;
    private PublishSubject<Throwable> mThrowablePublishSubject;
    /**
     * Holds only the current load, so clearing it in getNearestWash cancels a load that is still
     * running.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    LocationTracker locationTracker;
    @Inject
    WashDetailsDataInternal mNearestWash;
    @Inject
    Location mUserLocation;

    @Inject
    DataRepository mRepository;
    @Inject
    Prefs mPrefs;

    public GetNearestWash() {
        // Injection fills the @Inject fields, and it must run before any load reads the
        // repository, prefs or user location.
        App.getApp().getApplicationComponent().inject(this);
        mPublishSubject = PublishSubject.create();
        mThrowablePublishSubject = PublishSubject.create();

    }

    /**
     * A PublishSubject gives values only to observers already subscribed, so callers should
     * subscribe to both subjects before a result can arrive.
     */
    public PublishSubject<WashDetailsDataInternal> getNearestWash() {
        compositeDisposable.clear();
        getNearestWashInternal();
        return mPublishSubject;
    }

    public PublishSubject<Throwable> getThrowableNearestWash() {
        return mThrowablePublishSubject;
    }

    private void getNearestWashInternal() {
        Observable location = Observable.fromCallable(() -> mRepository.getAll(mUserLocation)).map(list -> {
            if (list.isEmpty()) {
                // An empty list resets the stored timestamp to 0. The exception then fails the
                // whole combined stream, and the error reaches the throwable subject.
                mPrefs.setTimeStamp(0);
                throw new IOException("No locations available");
            }
            // Without a usable user location there is nothing to measure from, so the repository's
            // first entry is returned unsorted.
            if (LocationUtils.empty(mUserLocation) & !list.isEmpty()) {
                return list.get(0);
            }
            // Sorts ascending by straight-line distance in metres from the user, so index 0 is the
            // nearest. For example, washes at 1200 m and 300 m end up in the order 300, 1200.
            Collections.sort(list, (lhs, rhs) -> {
                // The provider name is irrelevant here; these Locations exist only to call
                // distanceTo.
                Location lhsLoc = new Location("");
                lhsLoc.setLongitude(lhs.getLongitude());
                lhsLoc.setLatitude(lhs.getLatitude());

                Float lhsDistance = lhsLoc.distanceTo(mUserLocation);

                Location rhsLoc = new Location("");
                rhsLoc.setLongitude(rhs.getLongitude());
                rhsLoc.setLatitude(rhs.getLatitude());

                Float rhsDistance = rhsLoc.distanceTo(mUserLocation);
                return lhsDistance.compareTo(rhsDistance);

            });

            return list.get(0);
        });

        Observable products = Single.fromCallable(mRepository::getAllProducts).toObservable();

        Observable points = Observable.fromCallable(() -> mRepository.getUserPoints(mPrefs.getUserId()));

        Observable subscribes = Observable.fromCallable(() -> mRepository.getAllSubscribes(mPrefs.getUserId()));

        Observable loyalties = Single.fromCallable(mRepository::getAllLoyaltiesData).toObservable();

        // combineLatest emits only after all five sources have emitted, and each source gives a
        // single value, so each load yields one combined result. The combiner receives the values
        // in the order the sources are listed here.
        compositeDisposable.add(Observable.combineLatest(
                location, products, subscribes, points, loyalties,
                CarwashTransformers.toWashDetailsDataInternal())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(location1 -> mPublishSubject.onNext((WashDetailsDataInternal) location1), e -> mThrowablePublishSubject.onNext((Throwable) e)));
    }
}
