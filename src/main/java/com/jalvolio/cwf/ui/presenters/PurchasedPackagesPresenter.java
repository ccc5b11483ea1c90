/*
 * Drives the purchased packages screen through a Moxy view state. The purchased packages
 * interactor loads the codes whenever getCodes is called, or whenever the sandbox bus emits after
 * sandBoxSubscribe. A nearest wash failure reported through GetNearestWash shows a generic error.
 * createGoogleMapIntent picks the closest location where a package can be used and asks the view
 * to open directions to it. onDestroy ends the bus subscription and clears the shared disposable.
 */
package com.jalvolio.cwf.ui.presenters;

import android.location.Location;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalvolio.cwf.content.data.LocationData;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.content.impl.local.NearestWashInteractor;
import com.jalvolio.cwf.content.impl.local.PurchasedPackagesInteractor;
import com.jalvolio.cwf.models.internal_models.CountedPurchasesBundle;
import com.jalvolio.cwf.models.network_models.NWCarwashModel;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.presenters.views.PurchasedPackageView;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException;
import com.jalvolio.cwf.util.events.GetNearestWash;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketException;
import java.util.List;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class PurchasedPackagesPresenter extends MvpPresenter<PurchasedPackageView> {

    @Inject DataRepository mRepository;
    @Inject Location mUserLocation;
    @Inject Prefs mPrefs;
    @Inject SandBoxBus mSandBoxBus;
    @Inject NearestWashInteractor mNearestWashInteractor;
    @Inject GetNearestWash mNearestWash;
    @Inject PurchasedPackagesInteractor purchasedPackagesInteractor;

    private Disposable mSandBoxDisposable;
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public PurchasedPackagesPresenter() {
        App.getApp().getApplicationComponent().inject(this);
    }

    /**
     * Each value from the bus reloads the codes; the value itself is ignored. onDestroy disposes
     * this subscription without a null check, so this method must run before it.
     */
    public void sandBoxSubscribe() {
        mSandBoxDisposable = mSandBoxBus.getPublishSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> getCodes(), this::isError);
    }

    public void getCodes() {
        // clear() disposes every subscription held, including the one from
        // observeNearestWashError, before the new request is added.
        mDisposable.clear();
        mDisposable.add(purchasedPackagesInteractor.getCodes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purchasedCodes -> getViewState().showPackages(purchasedCodes),
                        error -> getViewState().showError()));
    }

    /**
     * Picks a stored location that is listed in the bundle's available locations and has
     * coordinates. The chosen one has the smallest sum of absolute latitude and longitude
     * differences from the user. For a user at 10,20, a location at 11,20 scores 1 and one at
     * 10,20.5 scores 0.5, so the second wins. With no such location, the no-location dialog is
     * shown.
     */
    public void createGoogleMapIntent(CountedPurchasesBundle bundle) {
        List<LocationData> list = mRepository.getAll(mUserLocation);
        double minDelta = 0;
        double currentLatitude = -1;
        double currentLongitude = -1;
        boolean isCurrent = false;
        for (LocationData location : list) {
            if (bundle.getAvailableLocations().contains(location.getLocationId())) {
                NWCarwashModel carwashModel = new Gson().fromJson(location.getLocationJson(), NWCarwashModel.class);
                // A location without coordinates can't be navigated to.
                if (carwashModel.getNWCarWashData().getCoords() == null)
                    continue;
                isCurrent = true;
                double lat = Double.parseDouble(carwashModel.getNWCarWashData().getCoords().getProxLat());
                double lng = Double.parseDouble(carwashModel.getNWCarWashData().getCoords().getProxLng());
                // The first location with coordinates seeds the minimum; later ones replace it
                // only when strictly closer, so ties keep the earlier location.
                if (currentLatitude == -1) {
                    minDelta = Math.abs(mUserLocation.getLatitude() - lat) + Math.abs(mUserLocation.getLongitude() - lng);
                    currentLatitude = lat;
                    currentLongitude = lng;
                }
                double newDelta = Math.abs(mUserLocation.getLatitude() - lat) + Math.abs(mUserLocation.getLongitude() - lng);
                if (newDelta < minDelta) {
                    minDelta = newDelta;
                    currentLatitude = lat;
                    currentLongitude = lng;
                }
            }
        }
        if (isCurrent) {
            getViewState().startActivity(SystemUtils.createGoogleMapIntent(mUserLocation, currentLatitude, currentLongitude));
        } else {
            getViewState().showNoLocationDialog();
        }
    }


    /**
     * SocketException and any other IOException show the connection error and leave the message
     * empty, so no pop-up follows. Any other failure without a message shows nothing.
     */
    private void isError(Throwable throwable) {
        String errorMessage = "";
        if (throwable instanceof RXNetworkException) {
            errorMessage = ((RXNetworkException) throwable).getErrorMessage();
        } else if (throwable instanceof SocketException
                || throwable instanceof IOException) {
            getViewState().showConnectionError();
        } else if (!TextUtils.isEmpty(throwable.getMessage())) {
            errorMessage = throwable.getMessage();
        }
        if (!TextUtils.isEmpty(errorMessage)) {
            getViewState().showPopUp(errorMessage, true);
        }
    }

    /**
     * An emitted throwable and an error of the stream itself both show the same generic error. No
     * scheduler is set, so the handlers run on whichever thread emits.
     */
    public void observeNearestWashError() {
        mDisposable.add(mNearestWash.getThrowableNearestWash()
                .subscribe(throwable -> getViewState().showError(), e -> getViewState().showError()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSandBoxDisposable.dispose();
        mDisposable.clear();
    }
}
