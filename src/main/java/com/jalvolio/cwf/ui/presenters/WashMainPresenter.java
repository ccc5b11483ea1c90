/*
 * Presents the wash screen. It refreshes the sandbox and user, waits for a location fix, finds the
 * nearest wash and tells the view which fragment to show. It then checks scanned codes against the
 * server and drives the code bottom sheet, notice messages, message dialogs, nearest-wash dialogs
 * and weather. Most repository calls run on the io scheduler, and their results come back on the
 * main thread to getViewState(). Four CompositeDisposable holders group the chains so each group
 * can be cleared on its own. The injected mUserLocation and mNearestWash are shared state: the
 * location and lookup chains write them, and the code, subscription and weather paths read them.
 */
package com.jalvolio.cwf.ui.presenters;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jalvolio.cwf.content.data.UserWashesData;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.content.impl.local.NearestWashInteractor;
import com.jalvolio.cwf.content.impl.local.WashPurchaseInteractor;
import com.jalvolio.cwf.converters.NetworkModelConverter;
import com.jalvolio.cwf.enums.LocationDisplayEnum;
import com.jalvolio.cwf.enums.PinPadFourCodeStatusEnum;
import com.jalvolio.cwf.models.internal_models.MyLocation;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.models.internal_models.WeatherInfoInternal;
import com.jalvolio.cwf.models.network_models.LocationKeyResponse;
import com.jalvolio.cwf.models.network_models.MessageResponse;
import com.jalvolio.cwf.models.network_models.NWQrValidatorRequest;
import com.jalvolio.cwf.models.network_models.NWSubscriptionCodeRequest;
import com.jalvolio.cwf.models.network_models.NWTransactResponse;
import com.jalvolio.cwf.models.network_models.ResponseErrorModel;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.custom_views.BottomSheetLayout;
import com.jalvolio.cwf.util.AnaliticsSender;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.GoogleAnalitycsMessageBuilder;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.ViewUtils;
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException;
import com.jalvolio.cwf.util.events.GetNearestWash;
import com.jalvolio.cwf.util.trackers.LocationTracker;
import com.jalvolio.cwf.util.validators.CameraCodeValidator;
import com.jalvolio.cwf.util.validators.CountWashesPerMonth;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import moxy.MvpPresenter;

/**
 * Also serves as the PopUpBind and bottom-sheet back-button callback, so the scanner and the sheet
 * report straight into this presenter.
 */
public class WashMainPresenter extends MvpPresenter<WashViewCamera> implements PopUpBind, BottomSheetLayout.OnBackButtonListener {
    public static final String TAG = WashMainPresenter.class.getSimpleName();
    @Inject
    WashPurchaseInteractor mPurchaseInteractor;
    @Inject
    DataRepository mRepository;
    @Inject
    SandBoxBus mSandBoxBus;
    /**
     * Shared user position: locationChecker writes each fix into it, and the subscription request
     * and weather calls read it.
     */
    @Inject
    Location mUserLocation;
    /**
     * Shared nearest-wash record: getNearestWash overwrites it with each lookup result, and
     * washCar and updateSubscribeWashCounts read it.
     */
    @Inject
    WashDetailsDataInternal mNearestWash;
    @Inject
    Prefs mPrefs;
    @Inject
    NearestWashInteractor mNearestWashInteractor;
    @Inject
    RetrofitChangeBaseUrl mRetrofitChangeBaseUrl;
    @Inject
    LocationTracker mTracker;
    @Inject
    GetNearestWash mGetNearestWash;
    /**
     * Holds only the current location and nearest-wash lookup chain. locationChecker clears it
     * once a fix arrives, which also disposes the foreground refresh chain added here.
     */
    CompositeDisposable mUpdateDataCompositeDisposable = new CompositeDisposable();
    /**
     * Holds the scan, message, refresh, subscription and weather chains; clearCompositeDisposable
     * clears it.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Holds the delayed first nearest-wash dialog chain, which getNearestWashDialog clears so it
     * cannot open a dialog alongside the live chain.
     */
    private CompositeDisposable mFirstNearestLocationDisposable = new CompositeDisposable();
    /**
     * Holds the live nearest-wash dialog chain; it is cleared and refilled on each
     * getNearestWashDialog call, so repeated calls do not stack subscriptions.
     */
    private CompositeDisposable nearestLocationDisposable = new CompositeDisposable();
    private BehaviorSubject<List<WeatherInfoInternal>> mWeatherInfoInternal = BehaviorSubject.create();
    /**
     * Reset by the weather methods; getWeather moves it 30 minutes ahead inside its io-thread map.
     */
    private Calendar mCalendar;
    /**
     * Location id of the last subscription-code request, used to pick the display type once the
     * code arrives.
     */
    private String mCurrentLocationId;
    /**
     * Server message dialogs waiting to be shown; showMessage displays the head of this list.
     */
    private List<MessageResponse.Data.Message> mMessageList = new ArrayList<>();
    /**
     * Emits after every location fix, so a weather request made before any fix can run once
     * coordinates exist.
     */
    private PublishSubject<Boolean> mUserLocationUpdated = PublishSubject.create();
    /**
     * Set by washCar; checkCode needs it non-null to reopen the sheet.
     */
    private LocationDisplayEnum mPinPadType = null;

    public WashMainPresenter() {
        // Injection must come first, because processMessages uses mRepository right away.
        App.getApp().getApplicationComponent().inject(this);
        processMessages();
    }

    /**
     * Each bus event reruns the lookup in monthly-pass mode, so the view checks whether its
     * current fragment still matches, and it also resubscribes the dialog stream.
     * updateSubscribeWashCounts is one source of these events.
     */
    public void sandBoxSubscribe() {
        mCompositeDisposable.add(mSandBoxBus.getPublishSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    getNearestWash(true);
                    getNearestWashDialog();
                }, Throwable::printStackTrace));
    }

    /**
     * Same chain as refreshData but without the location request. It lives in
     * mUpdateDataCompositeDisposable, so a fix reaching locationChecker disposes it if it is still
     * running.
     */
    public void updateSandBoxAndUserData() {
        mUpdateDataCompositeDisposable.add(mRepository.updateSandBox(mRetrofitChangeBaseUrl.getApi())
                .subscribeOn(Schedulers.io())
                .flatMap(updateSandBoxResponse -> mRepository.getUser(mRetrofitChangeBaseUrl.getApi()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clientResponse -> {
                }, error -> getViewState().onError(error)));
    }

    /**
     * Reopens the code sheet only when the interactor reports it open, washCar has set a pin pad
     * type and a purchase code is stored.
     */
    public void checkCode() {
        if (mPurchaseInteractor.isBottomSheetOpen() && (mPinPadType != null) && (mPurchaseInteractor.getPurchaseCode() != null))
            getViewState().showBottomMessage(mPinPadType, mPurchaseInteractor.getPurchaseCode());
    }

    public void setPurchaseCode(String code) {
        mPurchaseInteractor.setPurchaseCode(code);
    }

    public void washCar(String code, LocationDisplayEnum locationDisplayEnum) {
        mPurchaseInteractor.setPurchaseCode(code);
        // A null code records the sheet as closed, which later makes checkCode do nothing.
        mPurchaseInteractor.setBottomSheetStateOpen((code != null));
        this.mPinPadType = locationDisplayEnum;
        // The code is used at the nearest wash, whose id and address the code sheets show (none is
        // known yet when a notification opens the code before the first lookup).
        if (mNearestWash.getLocationId() != null) {
            mPrefs.setWashId(mNearestWash.getLocationId());
            mPrefs.setWashAddress(ViewUtils.createWashAddressString(mNearestWash));
        }

        getViewState().showBottomMessage(locationDisplayEnum, code);
    }

    /**
     * Refreshes the sandbox and then the user before starting a location request; any failure goes
     * to onError and no location is requested.
     */
    public void refreshData() {
        mCompositeDisposable.add(mRepository.updateSandBox(mRetrofitChangeBaseUrl.getApi())
                .subscribeOn(Schedulers.io())
                .flatMap(updateSandBoxResponse -> mRepository.getUser(mRetrofitChangeBaseUrl.getApi()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clientResponse -> requestMyLocation(),
                        error -> getViewState().onError(error)));
    }

    public void processMessages() {
        // Called from the constructor, so it listens until mCompositeDisposable is cleared. Only
        // true change events pass the filter, and the handler shows the next pooled message when
        // it is non-empty.
        mCompositeDisposable.add(mRepository.getNoticeMessagesChanges()
                .filter(isMessageAdded -> isMessageAdded)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable.just(false))
                .subscribe(aBoolean -> {
                    String message = mRepository.getNextMessage();
                    if (!message.isEmpty()) {
                        getViewState().showNoticeWarning(message);
                    }
                }, error -> Log.e("processMessages", "error $thr")));
    }

    /**
     * Drops the notice just shown, then shows whatever the pool's peek returns next; nothing is
     * shown when that is null.
     */
    public void removeAndCheckNextMessage() {
        mRepository.removeLastMessage();
        String nextMessage = mRepository.getMessagePool().peek();
        if (nextMessage != null) getViewState().showNoticeWarning(nextMessage);
    }

    public void requestMyLocation() {
        // Restarts tracking, then listens for fixes. The first fix reaches locationChecker, which
        // clears mUpdateDataCompositeDisposable and so ends this subscription; each request
        // therefore handles a single fix.
        mTracker.restartLocationTracker("WashActivity", false);
        mUpdateDataCompositeDisposable.add(mTracker.subjectLocation()
                .subscribe(this::locationChecker, Throwable::printStackTrace));
    }

    private void locationChecker(MyLocation myLocation) {
        mUserLocation.setLatitude(myLocation.getLatitude());
        mUserLocation.setLongitude(myLocation.getLongtitude());
        // Lets a weather request waiting in requestWeather run now that coordinates exist.
        mUserLocationUpdated.onNext(true);
        // The clear must come before the lookup: the lookup adds its own holder to this composite,
        // and clearing afterwards would dispose it at once.
        mUpdateDataCompositeDisposable.clear();
        getNearestWash(false);
    }

    /**
     * The fragment name depends on whether the nearest wash is subscribed: MonthlyPassFragment if
     * so, otherwise WashNowFragment. With isMonthlyPass true the view only compares that name with
     * its current fragment; otherwise it switches to it. A signal from getThrowableNearestWash
     * sends the view to SyncFragment instead.
     */
    private void getNearestWash(Boolean isMonthlyPass) {
        // The lookup's two streams have their own holder: a result disposes them, and not a
        // location request that a refresh has made meanwhile.
        CompositeDisposable lookup = new CompositeDisposable();
        mUpdateDataCompositeDisposable.add(lookup);
        lookup.add(mGetNearestWash.getNearestWash()
                .subscribe(nearestWash -> {
                    if (nearestWash.isSubscribed()) {
                        if (isMonthlyPass) {
                            getViewState().checkCurrentWashTheSameState("MonthlyPassFragment");
                        } else {
                            getViewState().syncSuccess("MonthlyPassFragment");
                        }
                    } else {
                        if (isMonthlyPass) {
                            getViewState().checkCurrentWashTheSameState("WashNowFragment");
                        } else {
                            getViewState().syncSuccess("WashNowFragment");
                        }
                    }
                    mNearestWash.setData(nearestWash);
                    // Disposing the lookup holder ends both streams, so only the first result or
                    // failure is handled.
                    lookup.dispose();
                }, throwable -> getViewState().showError(throwable)));

        lookup.add(mGetNearestWash.getThrowableNearestWash()
                .subscribe(error -> {
                    getViewState().syncSuccess("SyncFragment");
                    lookup.dispose();
                }, throwable -> getViewState().showError(throwable)));
    }

    /**
     * Turns a failed pin-four check into a status screen. A network error body is parsed as
     * ResponseErrorModel, its code becomes a PinPadFourCodeStatusEnum and its time stamp is saved.
     * Malformed JSON, missing fields (NullPointerException) and any other error type fall back to
     * onError.
     */
    private void isPinFourError(Throwable thr, String code) {
        if (thr instanceof RXNetworkException) {
            RXNetworkException exc = ((RXNetworkException) thr);

            try {
                Gson gson = new Gson();
                ResponseErrorModel errorModel = gson.fromJson(exc.body, ResponseErrorModel.class);
                String pinFourErrorString = errorModel.getErrorDetailDataModel().getCode();
                PinPadFourCodeStatusEnum errorEnum = PinPadFourCodeStatusEnum.getValue(pinFourErrorString);
                mPrefs.setUseTimeStamp(errorModel.getErrorDetailDataModel().getTimeStamp());

                getViewState().openConfirmWashActivity(errorEnum, code);
            } catch (JsonParseException | NullPointerException parseException) {
                getViewState().onError(thr);
            }
        } else {
            getViewState().onError(thr);
        }
    }

    @Override
    public void requestCameraPermission() {
        getViewState().requestCameraPermission();
    }

    /**
     * Success needs response data with the same QR type as the request and a non-zero activation
     * date. Only then is the local transaction deleted; any other response is shown as
     * WRONG_LOCATION.
     */
    public void setScanResultResultPinFour(String code, String transactionId) {
        try {
            NWQrValidatorRequest request = CameraCodeValidator.createRequestCamera(code, transactionId, mPrefs.getClientId());
            mCompositeDisposable.add(mRepository.checkQrScanner(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.getData() != null && request.getQrType().equals(response.getData().getQrType()) &&
                                response.getData().getActivatedDate() != 0) {
                            mRepository.deleteByTransactionId(transactionId);
                            getViewState().onSuccessPinPadFour(response, code);
                        } else {
                            getViewState().openConfirmWashActivity(PinPadFourCodeStatusEnum.WRONG_LOCATION, code);
                        }
                    }, thr -> isPinFourError(thr, code)));
        } catch (IOException e) {
            e.printStackTrace();
            getViewState().onError(e);
        }
    }

    /**
     * Tries the transaction ids in order. Example with [A, B]: A fails with a network error whose
     * code is not WRONG_LOCATION, so A is deleted locally and removed, and after one second
     * Single.just re-emits the same list object, now [B]. If B fails the same way, it is deleted
     * but stays in the list, since only a list longer than one is shortened, and the error goes to
     * isPinFourError. A WRONG_LOCATION error stops the retries at once.
     */
    public void setScanCodesResultResultPinFour(String code, List<String> transactionIds) {
        if (!transactionIds.isEmpty()) {
            mCompositeDisposable.add(Single.just(transactionIds)
                    .map(transactionIdList -> CameraCodeValidator.createRequestCamera(code, transactionIdList.get(0), mPrefs.getClientId()))
                    .flatMap(request -> mRepository.checkQrScanner(request))
                    .retryWhen(err -> err.flatMap(thr -> {
                        if (thr instanceof RXNetworkException && !transactionIds.isEmpty() && !((RXNetworkException) thr).getErrorModel().getErrorDetailDataModel().getCode().equals(PinPadFourCodeStatusEnum.WRONG_LOCATION.getStatusType())) {
                            mRepository.deleteByTransactionId(transactionIds.get(0));
                            if (transactionIds.size() > 1) {
                                transactionIds.remove(0);
                                return Flowable.just(0).delay(1, TimeUnit.SECONDS);
                            }
                        }
                        return Flowable.error(thr);
                    }))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.getData() != null && response.getData().getActivatedDate() != 0) {
                            mRepository.deleteByTransactionId(transactionIds.get(0));
                            String transactionId = transactionIds.get(0);
                            // The caller's list is cut down to the id that worked, so a success on
                            // B in [B, C] leaves [B].
                            transactionIds.clear();
                            transactionIds.add(transactionId);
                            getViewState().onSuccessPinPadFour(response, code);
                        } else {
                            getViewState().openConfirmWashActivity(PinPadFourCodeStatusEnum.WRONG_LOCATION, code);
                        }
                    }, thr -> isPinFourError(thr, code)));
        } else {
            // With no stored transactions the code is reported as expired and no request is made.
            getViewState().openConfirmWashActivity(PinPadFourCodeStatusEnum.CODE_EXPIRED, code);
        }
    }

    @Override
    public void cameraScanResultPinOne(String result, boolean isCodeValid) {
        getViewState().cameraScanResultPinOne(result, isCodeValid);
        // The scan error message is hidden after every scan result; showCameraErrorMessage shows
        // it again.
        getViewState().setScanMessagePinPad(false);
    }

    @Override
    public void cameraScanResultPinFour(String result, boolean isCodeValid) {
        getViewState().cameraScanResultPinFour(result, isCodeValid);
        getViewState().setScanMessagePinPad(false);
    }

    @Override
    public void showCameraErrorMessage(int message) {
        // The message argument is not used; only the pin pad flag is set.
        getViewState().setScanMessagePinPad(true);
    }

    @Override
    public CloseBottomViewListenerWashAct closeBottomView() {
        // Returns a new listener on each call; closing the sheet also sends a wash_later_click
        // event when package data is stored.
        return new CloseBottomViewListenerWashAct();
    }

    @Override
    public void onBackButtonClick() {
        // A back press on the sheet asks for confirmation instead of closing it.
        getViewState().showCloseScanDialog();
    }

    @Override
    public ShowThankScreen showThankScreen(String code) {
        // The listener keeps this code, so the thank-you screen later deletes exactly that code.
        return new ShowThankScreen(code);
    }

    public void confirmCodeEvent(String code) {
        showThankYouScreen(code);
    }

    private void showThankYouScreen(String code) {
        // The code is deleted locally even when no view is attached.
        mRepository.deleteCode(code);

        if (getViewState() != null) {
            // sendAnaliticsEvent sends only when both the package id and the package name are
            // stored.
            sendAnaliticsEvent("done_click", "done");
            getViewState().startThankYouScreen();
            getViewState().dismissBottomSheet();
        }
    }

    @Override
    public void showConfirmDialog(String position) {
        getViewState().showConfirmDialog(position);
    }

    private Bundle createAnalyticBundle(String value) {
        return GoogleAnalitycsMessageBuilder.buildFirebaseWashBehavior(mPrefs.getPackageId(), mPrefs.getPackageName(), value);
    }

    public void getMessages() {
        // An empty message list ends the chain here: the Maybe completes without showing a dialog
        // or refreshing the user. Otherwise the messages are shown on the main thread, then the
        // user is refreshed on io and that result is ignored.
        mCompositeDisposable.add(mRepository.getMessages()
                .filter(response -> response.getData().getMessages().size() > 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::addMessages)
                .observeOn(Schedulers.io())
                .flatMapSingleElement(response -> mRepository.getUser(mRetrofitChangeBaseUrl.getApi()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, Throwable::printStackTrace));
    }

    private void addMessages(MessageResponse response) {
        mMessageList = response.getData().getMessages();
        showMessage();
    }

    /**
     * Shows the head of the list; removeMessage pops it once the server confirms it was read, and
     * then shows the next one.
     */
    private void showMessage() {
        if (!mMessageList.isEmpty()) {
            MessageResponse.Data.Message model = mMessageList.get(0);
            getViewState().showMessageDialog(model.getMessageTitle(), model.getMessageContents(), model.getMessageId());
        }
    }

    private void removeMessage() {
        if (!mMessageList.isEmpty()) {
            mMessageList.remove(0);
            showMessage();
        }
    }

    public void messageWasRead(Long messageId) {
        // On failure the message is neither removed nor replaced, so the same dialog stays
        // current.
        mCompositeDisposable.add(mRepository.messageWasRead(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> removeMessage(),
                        e -> {
                        }));
    }

    private void sendAnaliticsEvent(String event, String value) {
        if (!TextUtils.isEmpty(mPrefs.getPackageId()) && !TextUtils.isEmpty(mPrefs.getPackageName())) {
            AnaliticsSender analiticsSender = new AnaliticsSender();
            analiticsSender.sendAnaliticsMessage(event, createAnalyticBundle(value));
        }
    }

    /**
     * Works like setScanCodesResultResultPinFour, but each failed id is removed before the next
     * try. With [A] alone, a failed A is deleted, the list becomes empty and the error reaches
     * onError. With [A, B], a failed A leaves [B], and B is requested after one second.
     * WRONG_LOCATION errors are not retried.
     */
    public void setScanResult(String code, List<String> transactionIds) {
        if (transactionIds.isEmpty()) {
            getViewState().showErrorCodeDialog();
        } else {
            mCompositeDisposable.add(Single.just(transactionIds)
                    .map(ids -> CameraCodeValidator.createRequestCamera(code, ids.get(0), mPrefs.getClientId()))
                    .flatMap(request -> mRepository.checkQrScanner(request))
                    .retryWhen(err -> err.flatMap(thr -> {
                        if (thr instanceof RXNetworkException && !transactionIds.isEmpty() && !((RXNetworkException) thr).getErrorModel().getErrorDetailDataModel().getCode().equals(PinPadFourCodeStatusEnum.WRONG_LOCATION.getStatusType())) {
                            mRepository.deleteByTransactionId(transactionIds.get(0));
                            transactionIds.remove(0);
                            if (!transactionIds.isEmpty()) {
                                return Flowable.just(0).delay(1, TimeUnit.SECONDS);
                            }
                        }
                        return Flowable.error(thr);
                    }))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(response -> {
                        getViewState().dismissPopUpMessage();
                        // Deletes the id that succeeded, which is the one left at the head of the
                        // list.
                        mRepository.deleteByTransactionId(transactionIds.get(0));
                    })
                    .subscribe(getViewState()::onSuccess, getViewState()::onError));
        }
    }

    public void getSubscriptionCode() {
        // Reads the wash from the interactor rather than from mNearestWash, together with the
        // current user coordinates; that wash needs subscription info before any request can be
        // built.
        NWSubscriptionCodeRequest nwSubscriptionCodeRequest = new NWSubscriptionCodeRequest(mPrefs.getClientId(),
                mNearestWashInteractor.getNearestWash().getSubscriptionInfo().getPackageId(),
                mNearestWashInteractor.getNearestWash().getLocationId(),
                mUserLocation.getLatitude(),
                mUserLocation.getLongitude());
        // Kept so updateSubscribeWashCounts can find the display type for this location.
        mCurrentLocationId = nwSubscriptionCodeRequest.getLocationId();
        // The subscription name is read from mNearestWash when the response arrives, not when the
        // request is made.
        mCompositeDisposable.add(mNearestWashInteractor.getSubscriptionCode(nwSubscriptionCodeRequest)
                .subscribe(nwTransactResponseStringPair -> updateSubscribeWashCounts(nwTransactResponseStringPair, mNearestWash.getSubscriptionInfo().getSubscriptionName()),
                        getViewState()::showError));
    }

    public void getNearestWashDialog() {
        Log.e(TAG, "getNearestWashDialog: ");
        // Ends the delayed first-dialog chain so it cannot open another dialog, then replaces any
        // earlier live subscription.
        mFirstNearestLocationDisposable.clear();
        nearestLocationDisposable.clear();
        nearestLocationDisposable.add(mNearestWashInteractor.getNearestWashDialogPublishSubject()
                .subscribe(dialog -> {
                            Log.e(TAG, "getNearestWashDialog: " + dialog);
                            if (dialog != null) {
                                getViewState().openNearestWashDialog(dialog);
                            }
                        }, throwable -> {
                            Log.e(TAG, "getNearestWashDialog: " + throwable);
                            throwable.printStackTrace();
                        }
                ));
    }

    public void getFirstNearestWashDialog() {
        // skip drops every dialog emitted in the first 10 seconds after subscribing; later
        // non-null dialogs are opened.
        mFirstNearestLocationDisposable.add(mNearestWashInteractor.initWashDialog()
                .skip(10, TimeUnit.SECONDS)
                .subscribe(dialog -> {
                    if (dialog != null) {
                        Log.e(TAG, "getFirstNearestWashDialog: view " + getViewState() + " dialog: " + dialog);
                        getViewState().openNearestWashDialog(dialog);
                    }
                }, throwable -> {
                    Log.e(TAG, "getFirstNearestWashDialog: " + throwable);
                    throwable.printStackTrace();
                }));
    }

    public void showLastWashDialog() {
        // Reopens the last dialog the interactor kept, if there is one.
        if (mNearestWashInteractor.getLastWashDialog() != null) {
            getViewState().openNearestWashDialog(mNearestWashInteractor.getLastWashDialog());
        }
    }

    /**
     * Both paths close the pop-up and the progress dialog before the result goes to onSuccess or
     * onError. An IOException while building the request shows the scan error message instead.
     */
    public void setScanResult(String code, String transactionId) {
        try {
            NWQrValidatorRequest request = CameraCodeValidator.createRequestCamera(code, transactionId, mPrefs.getClientId());
            mCompositeDisposable.add(mRepository.checkQrScanner(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(response -> {
                        getViewState().dismissPopUpMessage();
                        getViewState().hideProgressDialog();
                    })
                    .doOnError(error -> {
                        getViewState().dismissPopUpMessage();
                        getViewState().hideProgressDialog();
                    })
                    .subscribe(getViewState()::onSuccess,
                            getViewState()::onError));
        } catch (IOException e) {
            e.printStackTrace();
            getViewState().setScanMessagePinPad(true);
        }
    }

    // update the user's monthly wash count, store the received code and start the wash
    private void updateSubscribeWashCounts(Pair<NWTransactResponse, String> nwTransactResponseAndUserId, String subscriptionName) {
        // The pair's second value and the stored user id select the user's subscription record. It
        // may be null, and then no wash count is updated.
        UserWashesData data = mRepository.getUserSubscription(nwTransactResponseAndUserId.second, mPrefs.getUserId());
        NWTransactResponse response = nwTransactResponseAndUserId.first;
        // The display type comes from a map of available codes keyed by location id, looked up
        // with the id saved by getSubscriptionCode.
        LocationDisplayEnum locType = LocationDisplayEnum.getValue(mRepository.findAvaliableCodesWashes("74v8kgrzxv2u").get(mCurrentLocationId));
        // Without code data nothing is stored, shown or published.
        if (response != null && response.getData() != null) {
            if (data != null) {
                mRepository.insertOrUpdateUser(CountWashesPerMonth.updateUserMonthWashes().apply(data));
            }
            mPrefs.setPurchaseCode(response.getData().getCode());
            mPrefs.setPreviousController("MonthlyPassFragment");
            getViewState().washCar(response.getData().getCode(), locType, true, response.getData().getTransActionId(), subscriptionName);
            // Publishing on the bus makes sandBoxSubscribe rerun the nearest-wash lookup in
            // monthly-pass mode.
            mSandBoxBus.getPublishSubject().onNext(true);
        }
    }

    public void requestWeather() {
        // A coordinate above zero counts as a known location. Otherwise the check waits for the
        // next fix from locationChecker, and each such call adds one more listener to
        // mCompositeDisposable.
        if (mUserLocation.getLatitude() > 0.0 || mUserLocation.getLongitude() > 0.0) {
            checkAndUpdateWeatherIfNeeded();
        } else {
            mCompositeDisposable.add(mUserLocationUpdated
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ignored -> checkAndUpdateWeatherIfNeeded())
            );
        }
    }

    private void checkAndUpdateWeatherIfNeeded() {
        mCalendar = Calendar.getInstance();
        List<WeatherInfoInternal> response = mPrefs.getWeatherInfo();
        // The stored date is read as seconds, so the current time is divided by 1000 before the
        // comparison. The request is made when nothing is stored or when that date has passed.
        if (response.isEmpty() || response.get(0).getLastRequestDate() < mCalendar.getTimeInMillis() / 1000) {
            getWeather();
        }
    }

    private void getWeather() {
        mCalendar = Calendar.getInstance();

        if (mUserLocation.getLatitude() > 0.0) {
            // A failed key lookup continues with an empty key instead of ending the chain. The
            // weather is saved inside the map, and the subscriber discards the converted result.
            mCompositeDisposable.add(mRepository.getLocationKey(mUserLocation.getLatitude(), mUserLocation.getLongitude())
                    .map(LocationKeyResponse::getLocationKey)
                    .onErrorResumeNext(Single.just(""))
                    .flatMap(localKey -> mRepository.getWeather(localKey))
                    .map(response -> {
                        // The response is saved with a time 30 minutes ahead, in seconds; a fetch
                        // at 12:00 is stored with 12:30.
                        mCalendar.add(Calendar.MINUTE, 30);
                        mPrefs.setWeather(response, mCalendar.getTimeInMillis() / 1000);
                        return NetworkModelConverter.convertWeather(response, mCalendar.getTimeInMillis());
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                    }, throwable -> {
                    }));
        }
    }

    /**
     * Clears the scan, message and first-dialog chains but leaves the location lookup and live
     * dialog chains running; onDestroy clears those as well.
     */
    public void clearCompositeDisposable() {
        mCompositeDisposable.clear();
        mFirstNearestLocationDisposable.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUpdateDataCompositeDisposable.clear();
        nearestLocationDisposable.clear();
        clearCompositeDisposable();
    }

    /**
     * Click listener that finishes with the code it was created for.
     */
    private class ShowThankScreen implements View.OnClickListener {
        private final String mCode;

        public ShowThankScreen(String code) {

            mCode = code;
        }

        @Override
        public void onClick(View v) {
            showThankYouScreen(mCode);
        }
    }

    /**
     * Closes the sheet and records the close as an analytics event.
     */
    private class CloseBottomViewListenerWashAct implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            getViewState().dismissBottomSheet();
            sendAnaliticsEvent("wash_later_click", "close");
        }
    }
}
