/*
 * Builds the list of subscription plans shown for one car wash and cancels a plan on request.
 * getSubscriptionPlans turns each package of the wash into a PlansBundle, works out the remaining
 * wash counts for the package matching the held subscription, and keeps the list in plans for the
 * view. unSubscribePlan sends a cancellation, then refetches the user and marks the matching
 * bundle in that same list as cancelled. Network calls run on the io scheduler and deliver on the
 * main thread. Their subscriptions share one CompositeDisposable, which unbindView clears.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.impl.external.data.UpdateUserInfo;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.PlansBundle;
import com.jalvolio.cwf.models.internal_models.SubscriptionInfoInternal;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.models.internal_models.WashDetailsSubscriptionInfoInternal;
import com.jalvolio.cwf.models.network_models.GetUsersModel;
import com.jalvolio.cwf.models.network_models.SubscriptionCancelRequestModel;
import com.jalvolio.cwf.mvp.MvpBasePresenter;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.presenters.views.PlansView;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.StringCreator;
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlansPresenter extends MvpBasePresenter<PlansView> {

    @Inject Prefs mPrefs;
    @Inject DataRepository mRepository;

    /**
     * Holds the user fetch and cancellation requests.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The bundles last passed to the view; rebuilt by getSubscriptionPlans and changed in place by
     * updatePlans.
     */
    private List<PlansBundle> plans = new ArrayList<>();

    public PlansPresenter() {
        super();
        // Injection happens here, so mPrefs and mRepository are set before any other method can
        // run.
        App.getApp().getApplicationComponent().inject(this);
    }

    /**
     * Clears and rebuilds plans. With no wash or no subscription package, the view gets
     * createEmptyPlans instead. Every bundle copies the wash id, location, name, radius, country
     * and used washes. The package whose name equals the held subscription's name takes remaining
     * counts from stored history when its package id appears there. Every other package keeps the
     * counts it came with.
     */
    public void getSubscriptionPlans(WashDetailsDataInternal carWash) {
        plans.clear();
        if (carWash != null && carWash.hasSubscriptionPackage()) {
            // Stays empty when the wash has no held subscription, so the name test below then
            // matches only a package whose own name is empty.
            String name = "";
            if (carWash.getSubscriptionInfo() != null) {
                name = carWash.getSubscriptionInfo().getSubscriptionName();
            }
            for (WashDetailsSubscriptionInfoInternal subscriptionPlan : carWash.getSubscriptionPackage()) {
                if (subscriptionPlan != null) {
                    PlansBundle plan = new PlansBundle();
                    plan.setSubscriptionPlan(subscriptionPlan);
                    // Price and held subscription are copied only when one exists; the
                    // subscription set here is replaced below in every branch.
                    if (carWash.getSubscriptionInfo() != null) {
                        plan.setPrice(carWash.getSubscriptionInfo().getPrice());
                        plan.setSubscription(carWash.getSubscriptionInfo());
                    }
                    plan.setSubscribe(subscriptionPlan.isSubscribe());
                    plan.setCurrency(carWash.getCountry());
                    plan.setCarwashId(carWash.getId());
                    plan.setRadius(carWash.getRadius());
                    plan.setUsedWash(carWash.getUsedWashes());
                    plan.setLocationId(carWash.getLocationId());
                    plan.setCarwashName(carWash.getName());
                    plans.add(plan);
                    // Matches the package whose name equals the held subscription's name.
                    if (name.equals(subscriptionPlan.getName())) {
                        if (mPrefs.getHistoryWashes().contains(carWash.getSubscriptionInfo().getPackageId())) {
                            // The stored history entry holds the used day, week and month wash counts
                            String string = StringCreator.removeTillWord(mPrefs.getHistoryWashes(),
                                    carWash.getSubscriptionInfo().getPackageId()).split("-")[0].trim();
                            // Keeps the text after the first colon. For a remainder of 1,2,3 the
                            // lines below give day 1, week 2 and month 3: day is the text before
                            // the first comma, week the text between the first two commas, month
                            // everything after the second comma.
                            string = string.split(":")[1];
                            String counts = string.substring(string.indexOf(",") + 1);
                            int week = Integer.parseInt(counts.split(",")[0]);
                            int month = Integer.parseInt(counts.substring(counts.indexOf(",") + 1));
                            int day = Integer.parseInt(string.substring(0, string.indexOf(",")));
                            // Turns used counts into remaining ones. With a day frequency of 3 and
                            // 1 used, day becomes 2; with 5 used it floors at 0. A frequency of -1
                            // is passed through unchanged and nothing is subtracted from it.
                            if (carWash.getSubscriptionInfo().getFrequencyDayWashes() != -1) {
                                day = Math.max(carWash.getSubscriptionInfo().getFrequencyDayWashes() - day, 0);
                            } else {
                                day = carWash.getSubscriptionInfo().getFrequencyDayWashes();
                            }
                            if (carWash.getSubscriptionInfo().getFrequencyWeekWashed() != -1) {
                                week = Math.max(carWash.getSubscriptionInfo().getFrequencyWeekWashed() - week, 0);
                            } else {
                                week = carWash.getSubscriptionInfo().getFrequencyWeekWashed();
                            }
                            if (carWash.getSubscriptionInfo().getFrequencyMonthWashes() != -1) {
                                month = Math.max(carWash.getSubscriptionInfo().getFrequencyMonthWashes() - month, 0);
                            } else {
                                month = carWash.getSubscriptionInfo().getFrequencyMonthWashes();
                            }
                            // The rebuilt subscription carries the remaining counts in the day,
                            // week and month slots, next to the held subscription's own
                            // frequencies, limits and flags; the leading four arguments are zero.
                            plan.setSubscription(new SubscriptionInfoInternal(
                                    0, 0, 0,
                                    0, carWash.getSubscriptionInfo().getWashPerMonth(),
                                    day, week, month,
                                    carWash.getSubscriptionInfo().isUnlimited(),
                                    carWash.getSubscriptionInfo().getSubscriptionName(),
                                    carWash.getSubscriptionInfo().getPackageId(),
                                    carWash.getSubscriptionInfo().getFrequencyDayWashes(),
                                    carWash.getSubscriptionInfo().getFrequencyWeekWashed(),
                                    carWash.getSubscriptionInfo().getFrequencyMonthWashes(),
                                    carWash.getSubscriptionInfo().getAppLimitDisplay(),
                                    carWash.getSubscriptionInfo().getHistoryCount(),
                                    carWash.getSubscriptionInfo().getUsageLimitDay(),
                                    carWash.getSubscriptionInfo().getUsageLimitWeek(),
                                    carWash.getSubscriptionInfo().getUsageLimitMonth(),
                                    carWash.getSubscriptionInfo().isUnlimitedDay(),
                                    carWash.getSubscriptionInfo().isUnlimitedWeek(),
                                    carWash.getSubscriptionInfo().isUnlimitedMonth())
                            );
                        } else {
                            // The package id is not in the history, so the package's own available
                            // counts are used as they are.
                            plan.setSubscription(new SubscriptionInfoInternal(
                                    0, 0, 0,
                                    0, subscriptionPlan.getUnlimited(),
                                    subscriptionPlan.getAvailableDayWashes(),
                                    subscriptionPlan.getAvailableWeekWashes(),
                                    subscriptionPlan.getAvailableMonthWashes(),
                                    subscriptionPlan.getUnlimited(),
                                    subscriptionPlan.getName(),
                                    subscriptionPlan.getSubscriptionId(),
                                    subscriptionPlan.getFrequencyDayWashes(),
                                    subscriptionPlan.getFrequencyWeekWashed(),
                                    subscriptionPlan.getFrequencyMonthWashes(),
                                    subscriptionPlan.getAppLimitDisplay(),
                                    subscriptionPlan.getHistoryCount(),
                                    subscriptionPlan.getUsageLimitDay(),
                                    subscriptionPlan.getUsageLimitWeek(),
                                    subscriptionPlan.getUsageLimitMonth(),
                                    subscriptionPlan.isUnlimitedDay(),
                                    subscriptionPlan.isUnlimitedWeek(),
                                    subscriptionPlan.isUnlimitedMonth())
                            );
                        }
                    } else {
                        // Packages other than the matched one take their counts and limits from
                        // the package itself; getUnlimited is passed both fifth and ninth.
                        plan.setSubscription(new SubscriptionInfoInternal(
                                0, 0, 0,
                                0, subscriptionPlan.getUnlimited(),
                                subscriptionPlan.getAvailableDayWashes(),
                                subscriptionPlan.getAvailableWeekWashes(),
                                subscriptionPlan.getAvailableMonthWashes(),
                                subscriptionPlan.getUnlimited(),
                                subscriptionPlan.getName(),
                                subscriptionPlan.getSubscriptionId(),
                                subscriptionPlan.getFrequencyDayWashes(),
                                subscriptionPlan.getFrequencyWeekWashed(),
                                subscriptionPlan.getFrequencyMonthWashes(),
                                subscriptionPlan.getAppLimitDisplay(),
                                subscriptionPlan.getHistoryCount(),
                                subscriptionPlan.getUsageLimitDay(),
                                subscriptionPlan.getUsageLimitWeek(),
                                subscriptionPlan.getUsageLimitMonth(),
                                subscriptionPlan.isUnlimitedDay(),
                                subscriptionPlan.isUnlimitedWeek(),
                                subscriptionPlan.isUnlimitedMonth())
                        );
                    }
                } else {
                    // A null entry asks the view for empty plans, but the loop goes on, and the
                    // bundles built so far are still sent to the view afterwards.
                    getView().createEmptyPlans();
                }
            }
            // Sent once after the loop. It is the same list the presenter keeps and updatePlans
            // later edits.
            getView().setSubscriptionPlans(plans);
        } else {
            getView().createEmptyPlans();
        }
    }

    /**
     * Fetches the user off the main thread; the result goes to updateInfo and failures go to
     * isError. This class only calls it with false and an empty name, so the thank-you branch in
     * updateInfo is not reached from here.
     */
    private void getUserInfo(boolean isFromCancelButton, String cancelPackageName) {
        compositeDisposable.add(mRepository.getUser()
                .compose(bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    updateInfo(model, isFromCancelButton, cancelPackageName);
                }, this::isError));
    }

    /**
     * Hands the fetched model to UpdateUserInfo. Only when the fetch came from the cancel button
     * is the package name stored with setCarWashName and the thank-you screen opened.
     */
    private void updateInfo(GetUsersModel model, boolean isFromCancelButton, String cancelPackageName) {
        UpdateUserInfo update = new UpdateUserInfo();
        update.updateUserInfo(model);
        if (isFromCancelButton) {
            mPrefs.setCarWashName(cancelPackageName);
            sendActionToView(view -> view.thankYouScreenOpen(cancelPackageName));
        }
    }

    /**
     * Maps a failure to one view action. RXNetworkException shows its own message in a pop-up,
     * SocketException or UnknownHostException shows the connection error, and anything else goes
     * whole to showError.
     */
    private void isError(Throwable throwable) {
        if (throwable instanceof RXNetworkException) {
            sendActionToView(view -> view.showPopUp(((RXNetworkException) throwable).getErrorMessage(), true));
        } else if (throwable instanceof SocketException || throwable instanceof UnknownHostException) {
            sendActionToView(PlansView::showConnectionError);
        } else {
            sendActionToView(view -> view.showError(throwable));
        }
    }

    /**
     * Cancels the package for the stored client id. The button at position shows progress from
     * subscription until success or error. On success, the user is refetched and the local list is
     * marked, without being rebuilt from the server.
     */
    public void unSubscribePlan(String packageId, int position) {
        SubscriptionCancelRequestModel body = new SubscriptionCancelRequestModel(mPrefs.getClientId(), packageId);
        compositeDisposable.add(mRepository.cancelSubscription(body)
                .compose(bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> sendActionToView(view -> view.cancelBtnProgressState(position, true)))
                .doOnSuccess((stringSuccess) -> sendActionToView(view -> view.cancelBtnProgressState(position, false)))
                .doOnError((error) -> sendActionToView(view -> view.cancelBtnProgressState(position, false)))
                .subscribe((success) -> {
                    // Both follow-ups run only after the cancellation succeeded; the user fetch is
                    // asynchronous and may finish after updatePlans.
                    getUserInfo(false, "");
                    updatePlans(packageId);
                }, this::isError));
    }

    /**
     * Marks the first bundle whose subscription package id equals packageId as cancelled and
     * resends the list; if none matches, the view is not updated. Every bundle has a subscription
     * set by getSubscriptionPlans, holding either the package's own id or the held subscription's
     * id.
     */
    private void updatePlans(String packageId) {
        for (PlansBundle plan : plans) {
            if (plan.getSubscription().getPackageId().equals(packageId)) {
                plan.getSubscriptionPlan().setCancelled(true);
                getView().setSubscriptionPlans(plans);
                break;
            }
        }
    }

    /**
     * Clears rather than disposes the composite, so requests made after the view binds again can
     * still be added.
     */
    @Override
    public void unbindView() {
        super.unbindView();
        compositeDisposable.clear();
    }

}
