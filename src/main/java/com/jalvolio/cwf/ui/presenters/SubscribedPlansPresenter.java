/*
 * Builds the list of subscribed plans for a screen and handles cancelling a plan. Plans arrive
 * either from the caller through getSubscription or from getSubsctiptionPlans, which joins the
 * stored subscribes with product data and with the subscription sales found in cached location
 * details. Both paths end in getSubscriptionModel, which turns each plan into a PlansBundle whose
 * day, week and month counts are reduced by wash counts parsed from the history string in Prefs.
 * cancelPlan sends a cancel request, reloads the user, refreshes stored user info and rebuilds the
 * list. Its subscriptions live in mCompositeDisposable, which is cleared when the view unbinds.
 */
package com.jalvolio.cwf.ui.presenters;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.jalvolio.cwf.content.data.ProductData;
import com.jalvolio.cwf.content.data.UserWashesData;
import com.jalvolio.cwf.content.impl.external.data.CarwashTransformers;
import com.jalvolio.cwf.content.impl.external.data.UpdateUserInfo;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.PlansBundle;
import com.jalvolio.cwf.models.internal_models.SubscriptionInfoInternal;
import com.jalvolio.cwf.models.internal_models.WashDetailSubscription;
import com.jalvolio.cwf.models.internal_models.WashDetailsSubscriptionInfoInternal;
import com.jalvolio.cwf.models.network_models.GetUsersModel;
import com.jalvolio.cwf.models.network_models.NWDetails;
import com.jalvolio.cwf.models.network_models.NWProductData;
import com.jalvolio.cwf.models.network_models.NWSubscriptionSales;
import com.jalvolio.cwf.models.network_models.SubscriptionCancelRequestModel;
import com.jalvolio.cwf.mvp.MvpBasePresenter;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.presenters.views.SubscribedPlansView;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.StringCreator;
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException;
import com.jalvolio.cwf.util.validators.NonNullChecker;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SubscribedPlansPresenter extends MvpBasePresenter<SubscribedPlansView> {

    @Inject
    DataRepository mRepository;

    /**
     * Holds the cancel and user-reload subscriptions so unbindView can drop them; the plan-list
     * subscription in getSubscriptionModel is not added here.
     */
    private CompositeDisposable mCompositeDisposable;

    @Inject
    Prefs mPrefs;

    public SubscribedPlansPresenter() {
        mCompositeDisposable = new CompositeDisposable();
        // Injection runs after the composite is created; the @Inject fields are null until it
        // finishes.
        App.getApp().getApplicationComponent().inject(this);
    }

    public void getSubscription(List<WashDetailSubscription> subscriptions) {
        // A null list and an empty list both show the error state instead of an empty plan list.
        if (subscriptions == null || subscriptions.size() == 0) {
            sendActionToView(SubscribedPlansView::showError);
        } else {
            getSubscriptionModel(subscriptions);
        }
    }

    private void getSubscriptionModel(List<WashDetailSubscription> washDetailSubscriptions) {
        for (UserWashesData data : mRepository.getUserWashesData()) {
            data.getAvailableLocations().contains(mPrefs.getCurrentLocation());
        }
        // The mapping runs on the io scheduler and the bundles are delivered on the main thread.
        // An exception while parsing history for any one plan reaches the error handler and shows
        // the error state for the whole list.
        Single.just(washDetailSubscriptions)
                .map(subscriptions -> Stream.of(washDetailSubscriptions)
                        .map(subscription -> {
                            PlansBundle bundle = new PlansBundle();
                            bundle.setSubscribe(true);
                            bundle.setUrl(subscription.getWeb());
                            WashDetailsSubscriptionInfoInternal subscriptionPlan = new WashDetailsSubscriptionInfoInternal(subscription.getId(),
                                    subscription.getName(), subscription.getDescription(), subscription.isCancelled(), subscription.getRenewDate());
                            bundle.setSubscriptionPlan(subscriptionPlan);

                            // These start as the plan's full frequencies and stay that way when
                            // the plan id does not occur in the history string.
                            int freqDay = subscription.getFrequencyDay();
                            int freqWeek = subscription.getFrequencyWeek();
                            int freqMonth = subscription.getFrequencyMonth();

                            // contains is a plain substring test on the whole history string.
                            if (mPrefs.getHistoryWashes().contains(subscription.getPlanId())) {
                                // history entry looks like "<plan>:<days>,<weeks>,<months>-..."
                                String s = mPrefs.getHistoryWashes();
                                // Keeps what StringCreator.removeTillWord returns for this plan
                                // id. The code then drops everything from the first '-' and keeps
                                // the text after the first ':' as the count list.
                                String parts = StringCreator.removeTillWord(s, subscription.getPlanId());
                                parts = parts.split("-")[0].trim();
                                parts = parts.split(":")[1];
                                // Example: if the text here starts "P1:2,1,3-...", parts becomes
                                // "2,1,3", so days is 2, weeks is 1 (first field after the days)
                                // and months is 3 (everything after the next comma).
                                int endIndex = parts.indexOf(",");
                                String weeksMonthsWashed = parts.substring(endIndex + 1);
                                String[] washit = weeksMonthsWashed.split(",");
                                // A missing or non-numeric field throws NumberFormatException, and
                                // a missing ':' above throws ArrayIndexOutOfBoundsException.
                                // Either one ends in the error handler.
                                int weeksWashed = Integer.parseInt(washit[0]);
                                int monthsWashed = Integer.parseInt(weeksMonthsWashed.substring(weeksMonthsWashed.indexOf(",") + 1));
                                int daysWashes = Integer.parseInt(parts.substring(0, parts.indexOf(",")));
                                // A frequency of -1 passes through unchanged. Otherwise the count
                                // is taken off the frequency, down to 0. For example, frequency 3
                                // with 1 washed gives 2, and frequency 2 with 3 washed gives 0.
                                if(subscription.getFrequencyDay() == -1) {
                                    freqDay = subscription.getFrequencyDay();
                                } else {
                                    freqDay = Math.max(subscription.getFrequencyDay() - daysWashes, 0);
                                }

                                if(subscription.getFrequencyWeek() == -1) {
                                    freqWeek = subscription.getFrequencyWeek();
                                } else {
                                    freqWeek = Math.max(subscription.getFrequencyWeek() - weeksWashed, 0);
                                }

                                if(subscription.getFrequencyMonth() == -1) {
                                    freqMonth = subscription.getFrequencyMonth();
                                } else {
                                    freqMonth = Math.max(subscription.getFrequencyMonth() - monthsWashed, 0);
                                }

                            }
                            // Only the three adjusted counts differ from the plan's own values.
                            // The original frequencies are passed twice more, the leading amounts
                            // are zero, and the trailing three arguments are -1.
                            SubscriptionInfoInternal subscriptionInfo = new SubscriptionInfoInternal(0, 0, 0d,
                                    0d, 0, freqDay, freqWeek, freqMonth,
                                    subscription.getUnlimited(), subscription.getName(),
                                    subscription.getPlanId(), subscription.getFrequencyDay(),
                                    subscription.getFrequencyWeek(),
                                    subscription.getFrequencyMonth(), subscription.getAppLimitDisplay(), subscription.getHistoryCount(), subscription.getFrequencyDay(), subscription.getFrequencyWeek(), subscription.getFrequencyMonth(), -1, -1, -1);
                            bundle.setSubscription(subscriptionInfo);
                            return bundle;
                        }).collect(Collectors.toList()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundles -> sendActionToView(view -> view.showSubscriptions(bundles)),
                        throwable -> sendActionToView(SubscribedPlansView::showError));
    }

    /**
     * Reads every subscribe stored for the user id in Prefs and takes the first product data entry
     * for its product id. An empty product list makes get(0) throw IndexOutOfBoundsException.
     */
    public void getSubsctiptionPlans() {
        List<WashDetailSubscription> washDetailSubscriptions =
                Stream.of(mRepository.getAllSubscribes(mPrefs.getUserId()))
                        .map(subscribe -> {
                            NWProductData nwProductData = CarwashTransformers.toNWProductData((ProductData) mRepository.getProductData(subscribe.getProductId()).get(0));
                            String plan = "";
                            String appLimit = "";
                            int hisCount = 0;
                            // Location details are parsed from JSON again for every subscribe, and
                            // entries that parse to null are filtered out.
                            List<NWDetails> allLocations = Stream.of(mRepository.allLocations())
                                    .map(allLocationsData -> new Gson().fromJson(allLocationsData.getLocationDetailsJson(), NWDetails.class))
                                    .filter(NonNullChecker::checkNotNull)
                                    .collect(Collectors.toList());
                            // The break leaves only the inner loop, so later locations are still
                            // scanned and the last matching sale sets plan, appLimit and hisCount.
                            for (NWDetails nwDetails : allLocations) {
                                Map<String, NWSubscriptionSales> subscriptionSales = nwDetails.getSubscriptionSales();
                                if (subscriptionSales != null) {
                                    for (Map.Entry<String, NWSubscriptionSales> saleEntry : subscriptionSales.entrySet()) {
                                        if (saleEntry.getKey().equals(subscribe.getSaleId())) {
                                            plan = saleEntry.getValue().getName();
                                            appLimit = saleEntry.getValue().getAppLimitDisplay();
                                            hisCount = subscribe.getHistoryCount();
                                            break;
                                        }
                                    }
                                }
                            }
                            // A subscribe with no matching sale, or whose sale has an empty name,
                            // becomes null and is filtered out below.
                            if (plan.isEmpty()) {
                                return null;
                            }
                            return new WashDetailSubscription(subscribe.getPackageId(), plan,
                                    nwProductData.getDescription(), subscribe.getDaysWashes(),
                                    subscribe.getWeeksWashes(), subscribe.getMonth(), subscribe.isCancelled(),
                                    subscribe.getFrequencyDay(), subscribe.getFrequencyWeek(), subscribe.getFrequencyMonth(),
                                    appLimit, hisCount, subscribe.getWebSite(), subscribe.getRenewDate());
                        }).filter(subscriptionsItemData -> subscriptionsItemData != null)
                        .collect(Collectors.toList());
        getSubscriptionModel(washDetailSubscriptions);
    }


    /**
     * Progress turns on at subscribe time and turns off on error. On success it stays on until
     * updateInfo turns it off after the user reloads.
     */
    public void cancelPlan(String subscriptionId){
        SubscriptionCancelRequestModel subscriptionCancelRequestModel = new SubscriptionCancelRequestModel(mPrefs.getClientId(),subscriptionId);
        mCompositeDisposable.add(mRepository.cancelSubscription(subscriptionCancelRequestModel)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(subscription -> sendActionToView(view -> view.updateCancelProgressState(true)))
        .doOnError(throwable -> sendActionToView(view -> view.updateCancelProgressState(false)))
        .subscribe(aBoolean -> getUserInfo(),
                throwable -> isError(throwable))
        );
    }

    /**
     * Reloads the user after a successful cancel; errors go through isError like cancel errors.
     */
    private void getUserInfo(){
        mCompositeDisposable.add(mRepository.getUser()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::updateInfo,throwable -> isError(throwable)));
    }

    /**
     * Stored user info is refreshed before the list is rebuilt. The rebuild runs inside the view
     * action, together with hiding the cancel progress.
     */
    private void updateInfo(GetUsersModel getUsersModel){
        UpdateUserInfo updateUserInfo = new UpdateUserInfo();
        updateUserInfo.updateUserInfo(getUsersModel);
        sendActionToView(view -> {
            view.updateCancelProgressState(false);
            getSubsctiptionPlans();
        });
    }

    /**
     * A network error with its own message shows that message in a popup. Socket and unknown-host
     * errors show the connection error, and any other error shows its own message.
     */
    private void isError(Throwable throwable) {
        if (throwable instanceof RXNetworkException) {
            RXNetworkException networkException = (RXNetworkException) throwable;
            getView().showPopUp(networkException.getErrorMessage(), true);
        } else if (throwable instanceof SocketException || throwable instanceof UnknownHostException) {
            sendActionToView(SubscribedPlansView::showConnectionError);
        } else {
            getView().showPopUp(throwable.getMessage(), true);
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // clear, unlike dispose, leaves the composite usable, so subscriptions can be added again
        // after the view rebinds.
        mCompositeDisposable.clear();
    }
}
