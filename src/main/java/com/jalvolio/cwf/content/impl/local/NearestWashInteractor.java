/*
 * Decides, as the user's location changes, which prompt to offer for the nearest car wash: use a
 * subscription, use a saved code, or buy a single wash. The constructor subscribes to
 * initWashDialog, which runs getDialogType for each location update that differs from the previous
 * one. That step checks whether the user is within the nearest wash's radius, then works out the
 * remaining subscription washes or falls through to getCodes and getAvailableCode, which pick a
 * saved code valid at that wash. The chosen kind becomes a NearestWashDialog, pushed to a subject
 * and kept as the last dialog. Fields such as lastLocationId, availableCode, mNearestWash and
 * washLocation carry state between these steps, so later steps read values set by earlier ones.
 * getSubscriptionCode separately redeems a subscription and reports progress through the
 * button-state subject.
 */
package com.jalvolio.cwf.content.impl.local;

import android.location.Location;
import android.util.Log;
import android.util.Pair;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.content.impl.external.data.CarwashTransformers;
import com.jalvolio.cwf.dialogs.NearestWashDialog;
import com.jalvolio.cwf.enums.LocationDisplayEnum;
import com.jalvolio.cwf.enums.NearestWashDialogEnum;
import com.jalvolio.cwf.mappers.CodeResponseToUserCodesMapper;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.internal_models.DistanceCalc;
import com.jalvolio.cwf.models.internal_models.MyLocation;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.models.network_models.NWCodesResponse;
import com.jalvolio.cwf.models.network_models.NWProductData;
import com.jalvolio.cwf.models.network_models.NWSubscriptionCodeRequest;
import com.jalvolio.cwf.models.network_models.NWTransactResponse;
import com.jalvolio.cwf.models.network_models.PurchasedPackageModel;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.StringCreator;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.ViewUtils;
import com.jalvolio.cwf.util.events.GetNearestWash;
import com.jalvolio.cwf.util.trackers.DistanceCalculator;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NearestWashInteractor {

    private static final String TAG = "NearestWashInteractor";

    /**
     * Button states for the subscription redeem flow. Being a PublishSubject it replays nothing,
     * so observers only see states sent after they subscribe.
     */
    private PublishSubject<ButtonStateEnum> mButtonStateSubject = PublishSubject.create();
    /**
     * Receives each dialog built by initWashDialog. Late subscribers can read the most recent one
     * through getLastWashDialog instead.
     */
    private PublishSubject<NearestWashDialog> mNearestWashDialogPublishSubject = PublishSubject.create();
    @Inject
    DataRepository mRepository;
    @Inject
    LocationTracker mTracker;
    @Inject
    WashDetailsDataInternal mNearestWash;
    @Inject
    GetNearestWash mGetNearestWash;
    @Inject
    Prefs mPrefs;
    @Inject
    Logger mLogger;
    @Inject
    CodeResponseToUserCodesMapper responseToUserCodesMapper;
    @Inject
    RetrofitChangeBaseUrl mRetrofitChangeBaseUrl;
    @Inject
    SandBoxBus mSandBoxBus;
    @Inject
    Location mUserLocation;
    /**
     * First saved code valid at lastLocationId. getAvailableCode sets it and the USE_CODE branch
     * reads it; it is null after a check that found none.
     */
    private PurchasedPackageModel availableCode;
    /**
     * Last wash id emitted by getNearestWashForCodes, used to suppress repeats.
     */
    private String lastLocationForCodes;
    /**
     * Id of the wash the user was last found inside. It is cleared when the user is outside the
     * radius, so re-entering the same wash triggers a new dialog.
     */
    private String lastLocationId;
    /**
     * Recreated on each location update and filled with the nearest wash's coordinates in
     * getDialogType.
     */
    private Location washLocation;
    private NearestWashDialog mLastWashDialog;

    public NearestWashInteractor() {
        // Injection must run before initWashDialog, which uses mTracker, mGetNearestWash and
        // mPrefs. Dialogs are delivered through the subject, so the subscriber here ignores them
        // and only prints errors.
        App.getApp().getApplicationComponent().inject(this);
        initWashDialog()
                .subscribe(
                        dialog -> {
                        },
                        Throwable::printStackTrace);
    }

    public PublishSubject<NearestWashDialog> getNearestWashDialogPublishSubject() {
        return mNearestWashDialogPublishSubject;
    }

    public Observable<WashDetailsDataInternal> getNearestWashForCodes() {
        // Reset so that the first wash after a new call is emitted even if it matches the last one
        // from a previous call.
        lastLocationForCodes = null;
        return getUserLocation()
                .flatMap(location -> mGetNearestWash.getNearestWash()
                        .filter(t -> t.getLocationId() != null)
                        .filter(t -> !t.getLocationId().equals(lastLocationForCodes))
                        .flatMap(t -> {
                            lastLocationForCodes = t.getLocationId();
                            return Observable.just(t);
                        }));
    }

    public Observable<NearestWashDialog> initWashDialog() {
        return getUserLocation()
                .flatMap(location -> getDialogType()
                        .doOnError(Throwable::printStackTrace)
                        .onErrorResumeNext(Observable.<NearestWashDialogEnum>empty()))
                .flatMap(nwde -> {
                    mLogger.i(TAG, "initWashDialog: " + nwde);
                    switch (nwde) {
                        // Relies on availableCode having been set by getAvailableCode in the same
                        // pass.
                        case USE_CODE: {
                            NearestWashDialog dialog = NearestWashDialog.createSavedCodeDialog(
                                    R.drawable.il_check,
                                    R.string.saved_wash_available_text,
                                    availableCode.getName(),
                                    R.string.nearest_wash_dialog_saved_wash,
                                    R.string.use_saved_wash_text,
                                    nwde,
                                    availableCode.getCode(),
                                    availableCode.getLocationDisplayEnum(),
                                    availableCode.getTransactionId());
                            mNearestWashDialogPublishSubject.onNext(dialog);
                            mLastWashDialog = dialog;
                            return Observable.just(dialog);
                        }
                        // Uses the subscription info of mNearestWash, which getDialogType replaced
                        // with the wash just entered.
                        case USE_SUBSCRIPTION: {
                            NearestWashDialog dialog = NearestWashDialog.createSubscriptionDialog(
                                    R.drawable.il_check,
                                    R.string.subscription_available_text,
                                    mNearestWash.getSubscriptionInfo().getSubscriptionName(),
                                    R.string.nearest_wash_dialog_use_subscription,
                                    R.string.use_subscription_text,
                                    nwde);
                            mNearestWashDialogPublishSubject.onNext(dialog);
                            mLastWashDialog = dialog;
                            return Observable.just(dialog);
                        }
                        case BUY_SINGLE_WASH: {
                            NearestWashDialog dialog = NearestWashDialog.createSingleWashDialog(
                                    R.drawable.il_pin,
                                    mNearestWash.getName(),
                                    ViewUtils.createShortWashAddressString(mNearestWash),
                                    R.string.nearest_wash_dialog_buy_wash,
                                    R.string.buy_car_wash_text,
                                    nwde,
                                    mNearestWash.getLocationId());
                            mNearestWashDialogPublishSubject.onNext(dialog);
                            mLastWashDialog = dialog;
                            return Observable.just(dialog);
                        }
                        // Any other value clears the last dialog and emits nothing.
                        default:
                            mLastWashDialog = null;
                            return Observable.empty();
                    }
                });
    }

    private Observable<MyLocation> getUserLocation() {
        // Restarts tracking before subscribing to its location subject.
        mTracker.restartLocationTracker(TAG, false);
        return mTracker.subjectLocation()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .flatMap(location1 -> {
                    Log.e(TAG, "lat=" + location1.getLatitude() + " long=" + location1.getLongtitude());
                    // Copies the position into the shared mUserLocation read by getDialogType, and
                    // starts a fresh washLocation for that method to fill.
                    mUserLocation.setLatitude(location1.getLatitude());
                    mUserLocation.setLongitude(location1.getLongtitude());
                    washLocation = new Location("");
                    return Observable.just(location1);
                });
    }

    private Observable<NearestWashDialogEnum> getDialogType() {
        return mGetNearestWash.getNearestWash()
                .firstOrError()
                .map(nearestWash -> {
                    washLocation.setLongitude(nearestWash.getLng());
                    washLocation.setLatitude(nearestWash.getLat());
                    DistanceCalc calc = DistanceCalculator.roundDistanceCalculate(mUserLocation, washLocation);
                    mLogger.i(TAG, "name-" + nearestWash.getName() + " getDialogType: radius=" + nearestWash.getRadius() + " distance=" + calc.getDistanceInMeters());
                    // Inside means the radius is strictly greater than the distance: with a radius
                    // of 100, 80 m passes but 100 m does not.
                    if (nearestWash.getRadius() > calc.getDistanceInMeters()) {
                        return nearestWash;
                    } else {
                        lastLocationId = null;
                        // Clearing lastLocationId means the user must leave the radius before the
                        // same wash can produce a dialog again.
                        return new WashDetailsDataInternal();
                    }
                })
                .filter(w -> w.getLocationId() != null)
                .filter(w -> !w.getLocationId().equals(lastLocationId))
                .flatMap(w -> {
                    lastLocationId = w.getLocationId();
                    // Replaces mNearestWash so the dialog and getNearestWash reflect this wash.
                    mNearestWash = w;
                    return Maybe.just(w);
                })
                .flatMapObservable(w -> {
                    if (w.isSubscribed() && w.getSubscriptionInfo() != null) {
                        // Starts from the full limits. They stand as the remainder when prefs hold
                        // no history for this subscription.
                        int monthAmount = w.getSubscriptionInfo().getFrequencyMonthWashes();
                        int weekAmount = w.getSubscriptionInfo().getFrequencyWeekWashed();
                        int dayAmount = w.getSubscriptionInfo().getFrequencyDayWashes();
                        if (mPrefs.getHistoryWashes().contains(w.getSubscriptionId())) {
                            // history entry holds the used washes as "day,week,month"
                            String residue = StringCreator.removeTillWord(mPrefs.getHistoryWashes(), w.getSubscriptionId());
                            // Takes the text before the first hyphen, then the part after its
                            // first colon. For a count segment of 1,2,3 this yields day 1, week 2
                            // and month 3.
                            String washesCount = residue.split("-")[0].trim().split(":")[1];
                            String current = washesCount.substring(washesCount.indexOf(",") + 1);

                            int week = Integer.parseInt(current.split(",")[0]);
                            int month = Integer.parseInt(current.substring(current.indexOf(",") + 1));
                            int day = Integer.parseInt(washesCount.substring(0, washesCount.indexOf(",")));

                            // A limit of -1 is kept as is instead of being reduced by the used
                            // count.
                            if (w.getSubscriptionInfo().getFrequencyDayWashes() == -1) {
                                dayAmount = w.getSubscriptionInfo().getFrequencyDayWashes();
                            } else {
                                dayAmount = w.getSubscriptionInfo().getFrequencyDayWashes() - day;
                            }
                            if (w.getSubscriptionInfo().getFrequencyWeekWashed() == -1) {
                                weekAmount = w.getSubscriptionInfo().getFrequencyWeekWashed();
                            } else {
                                weekAmount = w.getSubscriptionInfo().getFrequencyWeekWashed() - week;
                            }
                            if (w.getSubscriptionInfo().getFrequencyMonthWashes() == -1) {
                                monthAmount = w.getSubscriptionInfo().getFrequencyMonthWashes();
                            } else {
                                monthAmount = w.getSubscriptionInfo().getFrequencyMonthWashes() - month;
                            }
                        }

                        // Any used-up period sends the flow to saved codes. A month limit of 4
                        // with 4 used gives 0, and a day limit of 2 with 3 used gives -1 under a
                        // limit other than -1; both count as exhausted. A -1 limit never does. A
                        // limit of 0 also counts, even without history.
                        if ((monthAmount == 0 || (monthAmount < 0 && w.getSubscriptionInfo().getFrequencyMonthWashes() != -1))
                                || (dayAmount == 0 || (dayAmount < 0 && w.getSubscriptionInfo().getFrequencyDayWashes() != -1))
                                || (weekAmount == 0 || (weekAmount < 0 && w.getSubscriptionInfo().getFrequencyWeekWashed() != -1))) {
                            return getCodes();
                        } else {
                            return Observable.just(NearestWashDialogEnum.USE_SUBSCRIPTION)
                                    .observeOn(AndroidSchedulers.mainThread());
                        }
                    } else {
                        // Users without subscription info go straight to the saved-code check.
                        return getCodes();
                    }
                });
    }

    private Observable<NearestWashDialogEnum> getCodes() {
        return mRepository.getCodes()
                .subscribeOn(Schedulers.io())
                .flatMapObservable(t -> {
                    // A null code list means no saved code can apply, so a single wash is offered.
                    if (t.getData().getCodeList() != null) {
                        return getAvailableCode(Observable.just(t));
                    } else {
                        return Observable.just(NearestWashDialogEnum.BUY_SINGLE_WASH)
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                });
    }


    private Observable<NearestWashDialogEnum> getAvailableCode(Observable<NWCodesResponse> codesResponseObservable) {
        return codesResponseObservable
                .map(codesResponse -> Stream.of(codesResponse.getData().getCodeList())
                        .map(code -> responseToUserCodesMapper.apply(code))
                        .collect(Collectors.toList()))
                .map(usersCodesList -> Stream.of(usersCodesList)
                        .map(ucl -> {
                            // Takes the first stored product row for the code's product id to get
                            // its name and description.
                            NWProductData productData =
                                    CarwashTransformers.toNWProductData(mRepository.getProductData(ucl.getProductId()).get(0));
                            // The code's allowed locations are stored as a JSON array of id
                            // strings.
                            List<String> localIds = new Gson().fromJson(ucl.getLocationListJson(),
                                    new TypeToken<ArrayList<String>>() {
                                    }.getType());
                            return new PurchasedPackageModel(ucl.getProductId(),
                                    productData.getName(),
                                    productData.getDescription(),
                                    ucl.getCode(),
                                    localIds,
                                    ucl.getTransactionId(),
                                    ucl.getExpire(),
                                    ucl.getUsed(),
                                    ucl.getUsedOn());
                        }).collect(Collectors.toList()))
                .map(userCodesList -> {
                    // One display mode is looked up for the current wash and stamped on every
                    // matching code, changing those models in place.
                    LocationDisplayEnum locationDisplayEnum = LocationDisplayEnum.getValue(
                            mRepository.findAvaliableCodesWashes("74v8kgrzxv2u")
                                    .get(lastLocationId));
                    List<PurchasedPackageModel> newList = new ArrayList<>(userCodesList);
                    return Stream.of(newList)
                            .filter(ucl -> ucl.getLocations().contains(lastLocationId))
                            .map(ucl -> {
                                ucl.setLocationDisplayEnum(locationDisplayEnum);
                                return ucl;
                            }).collect(Collectors.toList());
                })
                .flatMap(ucl -> {
                            if (!ucl.isEmpty()) {
                                // With several matches, the first in list order is offered.
                                availableCode = ucl.get(0);
                                return Observable.just(NearestWashDialogEnum.USE_CODE)
                                        .observeOn(AndroidSchedulers.mainThread());
                            } else {
                                availableCode = null;
                                return Observable.just(NearestWashDialogEnum.BUY_SINGLE_WASH)
                                        .observeOn(AndroidSchedulers.mainThread());
                            }
                        }
                );
    }

    public Observable<Pair<NWTransactResponse, String>> getSubscriptionCode(
            NWSubscriptionCodeRequest code) {
        return mRepository.getSubscriptionCode(code)
                .flatMap(t -> Observable.just(new Pair<>(t, code.getNsubscriptionid())))
                .flatMap(t ->
                        Observable.zip(mRepository.getUser(mRetrofitChangeBaseUrl.getApi()).toObservable(),
                                Observable.just(t),
                                (x, y) -> t))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle(resp -> {
                    // STATE_FINISH is sent here before the timer and again by doOnNext after it.
                    mButtonStateSubject.onNext(ButtonStateEnum.STATE_FINISH);
                    return SystemUtils.singleTimerCreate()
                            .map(t -> resp);
                })
                .doOnSubscribe(disposable -> mButtonStateSubject.onNext(ButtonStateEnum.STATE_PROGRESS))
                .doOnNext(r -> mButtonStateSubject.onNext(ButtonStateEnum.STATE_FINISH))
                .doOnError(error -> mButtonStateSubject.onNext(ButtonStateEnum.STATE_BUTTON));
    }

    /**
     * Holds the injected wash until getDialogType finds the user inside one, then the latest such
     * wash.
     */
    public WashDetailsDataInternal getNearestWash() {
        return mNearestWash;
    }

    /**
     * Null when the last check found no usable code.
     */
    public PurchasedPackageModel getAvailableCode() {
        return availableCode;
    }

    public PublishSubject<ButtonStateEnum> getButtonStateSubject() {
        return mButtonStateSubject;
    }

    /**
     * Null before any dialog is built, or after a check whose value has no matching case;
     * otherwise the most recently built dialog.
     */
    public NearestWashDialog getLastWashDialog() {
        return mLastWashDialog;
    }
}
