/*
 * Waits for a sandbox signal, then tracks the user's location and chooses the start screen from
 * the nearest wash. sandBoxSubscribe listens on the SandBoxBus subject and calls requestMyLocation
 * on each emission. That restarts the LocationTracker and feeds each fix to locationChecker.
 * locationChecker writes the fix into the shared injected Location, asks GetNearestWash for the
 * nearest wash, and on a result clears all subscriptions, stops tracking, sends the view one of
 * two fragment names and stores the wash in the shared WashDetailsDataInternal.
 */
package com.jalvolio.cwf.ui.presenters;

import android.location.Location;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.MyLocation;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.models.network_models.MessageResponse;
import com.jalvolio.cwf.mvp.MvpBasePresenter;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.presenters.views.SyncView;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.events.GetNearestWash;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SyncPresenter extends MvpBasePresenter<SyncView> {
    private static String TAG = "SyncPresenter";
    @Inject
    Api mApi;

    @Inject
    Logger mLogger;

    @Inject
    Prefs mPrefs;

    @Inject
    Location mUserLocation;
    @Inject
    LocationTracker locationTracker;
    @Inject
    DataRepository mRepository;
    @Inject
    WashDetailsDataInternal mNearestWash;
    @Inject
    GetNearestWash mGetNearestWash;
    @Inject
    SandBoxBus mSandBoxBus;
    @Inject
    RetrofitChangeBaseUrl mRetrofitChangeBaseUrl;

    /**
     * Holds the bus, location, nearest-wash and error subscriptions. It is cleared both on a
     * nearest-wash result and in unbindView.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Kept so the error stream is subscribed at most once while that subscription is still active.
     */
    private Disposable mErrorDisposable;

    /**
     * The latest nearest-wash request. Each new fix removes the previous one from the composite,
     * which also disposes it, before subscribing again.
     */
    private Disposable mNearestWashDisposable;

    private List<MessageResponse.Data.Message> mMessageList = new ArrayList<>();

    public SyncPresenter() {
        App.getApp().getApplicationComponent().inject(this);
    }

    public void sandBoxSubscribe() {
        mCompositeDisposable.add(mSandBoxBus.getPublishSubject()
                .compose(bindUntilDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> requestMyLocation(),
                        throwable -> sendActionToView(view -> view.showError(throwable))
                ));
    }

    public void requestMyLocation() {
        locationTracker.restartLocationTracker("WashActivity", false);
        // Tracking restarts before the fix stream is subscribed; errors on that stream are only
        // printed and do not reach the view.
        mCompositeDisposable.add(locationTracker.subjectLocation().subscribe(
                this::locationChecker,
                onError -> {
                   onError.printStackTrace();
                }
        ));
    }

    private void locationChecker(MyLocation myLocation) {
        // Writes into the injected Location in place, so any other holder of the same instance
        // sees the new coordinates.
        mUserLocation.setLatitude(myLocation.getLatitude());
        mUserLocation.setLongitude(myLocation.getLongtitude());
        if (mNearestWashDisposable != null) {
            mCompositeDisposable.remove(mNearestWashDisposable);
        }
        mNearestWashDisposable = mGetNearestWash.getNearestWash()
                .compose(bindUntilDestroy())
                .subscribe(internal -> {
                    // Clearing disposes the location subscription along with this one, so later
                    // fixes no longer reach locationChecker.
                    mCompositeDisposable.clear();
                    locationTracker.dispose();
                    // A subscribed wash sends the view to "MonthlyPassFragment"; any other wash
                    // goes to "WashNowFragment".
                    if (internal.isSubscribed()) {
                        SyncView syncView = getView();
                        syncView.syncSuccess("MonthlyPassFragment");
                    } else {
                        SyncView syncView = getView();
                        syncView.syncSuccess("WashNowFragment");
                    }
                    // The shared wash data is set only after the view has been told which screen
                    // to show.
                    mNearestWash.setData(internal);
                }, throwable -> {
                    SyncView syncView = getView();
                    syncView.showError(throwable);
                });
        mCompositeDisposable.add(mNearestWashDisposable);
        // Re-subscribes only if there is no error subscription yet or the previous one was
        // disposed, for example by a clear on success or in unbindView.
        if (mErrorDisposable == null || mErrorDisposable.isDisposed()) {
            mErrorDisposable = mGetNearestWash.getThrowableNearestWash()
                    .compose(bindUntilDestroy())
                    .subscribe(
                            throwable -> sendActionToView(view -> view.showError(throwable)),
                            error -> sendActionToView(view -> view.showError(error))
                    );
            mCompositeDisposable.add(mErrorDisposable);
        }
    }

    @Override
    public void unbindView() {
        // Subscriptions are cleared before the base class unbinds the view.
        mCompositeDisposable.clear();
        super.unbindView();
    }

    private void addMessages(MessageResponse messageResponse) {
        // The stored list is replaced only when the response has at least one message; otherwise
        // the earlier list stays.
        if (messageResponse.getData().getMessages().size() > 0) {
            mMessageList = messageResponse.getData().getMessages();
            showMessage();
        }
    }

    private void showMessage() {
        // Only the first message is shown, and the list is not trimmed here.
        if (!mMessageList.isEmpty()) {
            MessageResponse.Data.Message message = mMessageList.get(0);
            sendActionToView(view -> view.showMessageDialog(message.getMessageTitle(), message.getMessageContents(), message.getMessageId()));
        }
    }

}
