/*
 * Builds the confirmation bundle for one wash location and publishes it through a BehaviorSubject.
 * The constructor injects its dependencies, then reads the location id from the "l" key of a JSON
 * string. It restarts the location tracker and zips the device location with wash details loaded
 * from the local repository. Each result or error goes to the subject, which callers reach through
 * getBehaviorSubject. bindView only swaps the confirm step fragment into the view.
 */
package com.jalvolio.cwf.ui.presenters.activity_confirm;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jalvolio.cwf.content.data.LocationData;
import com.jalvolio.cwf.content.impl.external.data.CarwashTransformers;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.MyLocation;
import com.jalvolio.cwf.models.internal_models.PinPadeFourBundleModel;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.mvp.MvpBasePresenter;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.fragments.ConfirmStepFragment;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;

import javax.inject.Inject;

public class ConfirmWashPresenter extends MvpBasePresenter<ConfirmView> {

    @Inject Api mApi;
    @Inject LocationTracker mLocationTracker;
    @Inject Prefs mPrefs;
    @Inject DataRepository mRepository;

    /**
     * Holds the id last read by getLocationId, or stays empty when the key is absent or the JSON
     * fails to parse.
     */
    private String mCurrentLocationId = "";

    /**
     * A BehaviorSubject replays the latest bundle to late subscribers. After onError it is
     * terminated, so it delivers nothing further.
     */
    private BehaviorSubject<PinPadeFourBundleModel> mBehaviorSubject;

    public ConfirmWashPresenter(String json) {
        // Must run first, because the repository, prefs and tracker fields are still null until
        // injection fills them.
        App.getApp().getApplicationComponent().inject(this);
        getWashFromId(getLocationId(json));
        // The subject has to exist before requestLocationWash subscribes, since the subscription's
        // callbacks push into it.
        mBehaviorSubject = BehaviorSubject.create();
        requestLocationWash(getLocationId(json));
    }

    public String getCurrentLocationId() {
        return mCurrentLocationId;
    }

    @Override
    public void bindView(ConfirmView view) {
        super.bindView(view);
        // Runs on every bind, so rebinding the view installs a fresh confirm step fragment.
        getView().setNewFragment(ConfirmStepFragment.start());
    }

    private String getLocationId(String json) {
        try {
            // Gson decodes into a raw HashMap and the "l" value is cast to String. For example,
            // {"l":"17"} yields "17" and {} yields "".
            String locId = (String) new Gson().fromJson(json, HashMap.class).get("l");
            mCurrentLocationId = locId != null ? locId : "";
            return locId != null ? locId : "";
        } catch(JsonParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Each of the five sources emits a single item from a blocking repository call, so zip
     * combines them exactly once. The work runs on the io scheduler and the result arrives on the
     * main thread. In RxJava 2, a callable that returns null produces an error instead of an item.
     */
    private Observable<WashDetailsDataInternal> getWashFromId(String locationId) {

        Observable<LocationData> obsLocation = Observable.fromCallable(() -> mRepository.findByLocationId(locationId));

        return Observable.zip(obsLocation,
                Single.fromCallable(mRepository::getAllProducts).toObservable(),
                Observable.fromCallable(() -> mRepository.getAllSubscribes(mPrefs.getUserId())),
                Observable.fromCallable(() -> mRepository.getUserPoints(mPrefs.getUserId())),
                Single.fromCallable(mRepository::getAllLoyaltiesData).toObservable(),
                (location, products, subscription, userPoints, loyaltyData) ->
                        CarwashTransformers.toWashDetailsDataInternal()
                        .apply(location, products, subscription, userPoints, loyaltyData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void requestLocationWash(String locationId) {

        // Restarts tracking under this class's simple name as its tag.
        mLocationTracker.restartLocationTracker(ConfirmWashPresenter.class.getSimpleName(), false);

        Observable<MyLocation> washLocation = mLocationTracker.subjectLocation();
        Observable<WashDetailsDataInternal> washDetailsData = getWashFromId(locationId);

        // The details stream emits once and completes, so zip pairs it with the first location fix
        // and emits at most one bundle.
        Observable.zip(washLocation, washDetailsData,
                (location, data) -> CarwashTransformers.toConfirmBundle()
                        .apply(location, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(confirmBundleModel -> mBehaviorSubject.onNext(confirmBundleModel),
                        error -> {
                            // Forwarding the error terminates the subject for every current and
                            // later subscriber.
                            mBehaviorSubject.onError(error);
                        });

    }

    public BehaviorSubject<PinPadeFourBundleModel> getBehaviorSubject() {
        return mBehaviorSubject;
    }
}
