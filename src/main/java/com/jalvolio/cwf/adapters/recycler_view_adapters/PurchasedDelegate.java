/*
 * Renders a plan the user is already subscribed to, for PlansBundle items flagged as subscribed.
 * Binding toggles a progress bar, wires the button to unsubscribe while the plan is not cancelled,
 * and wires the upper area to the unsubscribe description. It then chooses one usage line: a day,
 * week or month limit message, an unlimited label, or a per-period wash count. Which checks run
 * depends on the period named by the subscription's app limit display; when that is null a simpler
 * month-based path is used. Finally the price block is restyled with fixed sizes and margins.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.adapters.viewholders.SubscribeSpecialPlan;
import com.jalvolio.cwf.models.internal_models.PeriodEnum;
import com.jalvolio.cwf.models.internal_models.PlansBundle;
import com.jalvolio.cwf.models.internal_models.SubscriptionInfoInternal;
import com.jalvolio.cwf.ui.listeners.IPlanInfoClickListener;
import com.jalvolio.cwf.ui.listeners.UniversalListener;

import java.util.List;

public class PurchasedDelegate extends AdapterDelegate<List<Object>> {

    public static final String TAG = "PurchasedDelegate";


    private View mView;
    private LayoutInflater mInflater;
    private IPlanInfoClickListener mListener;


    public PurchasedDelegate(Context context, UniversalListener listener) {
        mInflater = LayoutInflater.from(context);
        mListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // Only PlansBundle items with isSubscribe set match; every other object returns false.
        if (items.get(position) instanceof PlansBundle)
            return ((PlansBundle) items.get(position)).isSubscribe();
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        mView = mInflater.inflate(R.layout.view_plans_special, parent, false);
        return new SubscribeSpecialPlan(mView);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

        SubscribeSpecialPlan subscribeSpecialPlan = (SubscribeSpecialPlan) holder;

        final PlansBundle plansBundle = (PlansBundle) items.get(position);
        final SubscriptionInfoInternal subscription = plansBundle.getSubscription();

        // Both branches are needed because holders are recycled and could still show a spinner
        // from a previous bind.
        if (plansBundle.getLoadingShown()) {
            subscribeSpecialPlan.showProgressBar();
        } else {
            subscribeSpecialPlan.hideProgressBar();
        }

        subscribeSpecialPlan.getBuyBtn().setOnClickListener(view -> {
            // Unsubscribe fires only while the plan is not cancelled; on a cancelled plan the tap
            // does nothing, and the button text is switched further down.
            if (mListener != null && !plansBundle.getSubscriptionPlan().isCancelled()) {
                mListener.unsubscribePlan(plansBundle, position);
            }
        });

        subscribeSpecialPlan.getAboveContainer().setOnClickListener(view -> {
            if (mListener != null) {
                // The bind-time position is passed along with the bundle, as for unsubscribePlan.
                mListener.showDescriptionUnsubscribe(plansBundle, position);
            }
        });

        subscribeSpecialPlan.setPlanName(plansBundle.getSubscriptionPlan().getName());

        subscribeSpecialPlan.setPlanDescription(plansBundle.getSubscriptionPlan().getDescription());

        final Context context = holder.itemView.getContext();
        // Available counts use -1 for unlimited, and a negative count counts as limit reached when
        // that period's frequency is not -1; in each chain the first matching check wins.
        if (subscription.getAppLimitDisplay()!= null) {
            // Day display checks day, then week, then month exhaustion, then a -1 day count for
            // unlimited, else shows the daily usage limit. Example: day 2, week 0 shows
            // week_limit; day -1 with day frequency -1, week 3, month 5 shows unlimited.
            if (subscription.getAppLimitDisplay().equals(PeriodEnum.DAY.getPeriod())) {
                if (subscription.getAvailableDayWashes() == 0 || (subscription.getAvailableDayWashes() < 0 && subscription.getFrequencyDayWashes() != -1)) {
                    subscribeSpecialPlan.setLimitText(context.getString(R.string.day_limit));
                } else if (subscription.getAvailableWeekWashes() == 0 || (subscription.getAvailableWeekWashes() < 0 && subscription.getFrequencyWeekWashed() != -1)) {
                    subscribeSpecialPlan.setLimitText(context.getString(R.string.week_limit));
                } else if (subscription.getAvailableMonthWashes() == 0 || (subscription.getAvailableMonthWashes() < 0 && subscription.getFrequencyMonthWashes() != -1)) {
                    subscribeSpecialPlan.setLimitText(context.getString(R.string.month_limit));
                } else if (subscription.getAvailableDayWashes() == -1) {
                    subscribeSpecialPlan.setUnlimWashes();
                } else if (subscription.getAvailableMonthWashes() == 0 && subscription.getAvailableDayWashes() < 1) {
                    subscribeSpecialPlan.setLimitText(context.getString(R.string.month_limit));
                } else subscribeSpecialPlan.setWashesPerDay(subscription.getUsageLimitDay(), true);
            } else if (subscription.getAppLimitDisplay().equals(PeriodEnum.WEEK.getPeriod())) {
                if (subscription.getAvailableWeekWashes() == 0 || (subscription.getAvailableWeekWashes() < 0 && subscription.getFrequencyWeekWashed() != -1)) {
                    subscribeSpecialPlan.setLimitText(context.getString(R.string.week_limit));
                } else if (subscription.getAvailableMonthWashes() == 0 || (subscription.getAvailableMonthWashes() < 0 && subscription.getFrequencyMonthWashes() != -1)) {
                    subscribeSpecialPlan.setLimitText(context.getString(R.string.month_limit));
                } else if (subscription.getAvailableDayWashes() == 0 || (subscription.getAvailableDayWashes() < 0 && subscription.getFrequencyDayWashes() != -1)) {
                    subscribeSpecialPlan.setLimitText(context.getString(R.string.day_limit));
                } else if (subscription.getAvailableWeekWashes() == -1) {
                    subscribeSpecialPlan.setUnlimWashes();
                } else if (subscription.getAvailableMonthWashes() == 0 && subscription.getAvailableWeekWashes() < 1) {
                    subscribeSpecialPlan.setLimitText(context.getString(R.string.month_limit));
                } else subscribeSpecialPlan.setWashesPerWeek(subscription.getUsageLimitWeek(), true);
            } else if (subscription.getAppLimitDisplay().equals(PeriodEnum.MONTH.getPeriod())) {
                // Because && binds tighter than ||, this reads as (month == -1 and week == 0) or
                // (week < 0 and week frequency != -1). With month 4 and week 0 the first two tests
                // fail and the plain week check below shows week_limit.
                if (subscription.getAvailableMonthWashes() == -1 && subscription.getAvailableWeekWashes() == 0 || (subscription.getAvailableWeekWashes() < 0 && subscription.getFrequencyWeekWashed() != -1)) {
                    subscribeSpecialPlan.setLimitText(context.getString(R.string.week_limit));
                } else if (subscription.getAvailableMonthWashes() == -1 && subscription.getAvailableDayWashes() == 0 || (subscription.getAvailableDayWashes() < 0 && subscription.getFrequencyDayWashes() != -1)) {
                    subscribeSpecialPlan.setLimitText(context.getString(R.string.day_limit));
                } else if (subscription.getAvailableWeekWashes() == 0 || (subscription.getAvailableWeekWashes() < 0 && subscription.getFrequencyWeekWashed() != -1)) {
                    subscribeSpecialPlan.setLimitText(context.getString(R.string.week_limit));
                } else if (subscription.getAvailableDayWashes() == 0 || (subscription.getAvailableDayWashes() < 0 && subscription.getFrequencyDayWashes() != -1)) {
                    subscribeSpecialPlan.setLimitText(context.getString(R.string.day_limit));
                } else if (subscription.getAvailableMonthWashes() == 0 || (subscription.getAvailableMonthWashes() < 0 && subscription.getFrequencyMonthWashes() != -1)) {
                    subscribeSpecialPlan.setLimitText(context.getString(R.string.month_limit));
                } else if (subscription.getAvailableMonthWashes() == -1) {
                    subscribeSpecialPlan.setUnlimWashes();
                } else subscribeSpecialPlan.setWashesPerMonth(subscription.getUsageLimitMonth());
            }
        }else {
            // With no display period, month -1 or isUnlimited 1 gives the unlimited label, else
            // the monthly count; then a limit text is set for the first of month, week, day with
            // exactly 0 left.
            if (subscription.getAvailableMonthWashes() == -1 || subscription.isUnlimited() == 1) {
                subscribeSpecialPlan.setUnlimWashes();
            } else
                subscribeSpecialPlan.setWashesPerMonth(subscription.getUsageLimitMonth());

            if (subscription.getAvailableMonthWashes() == 0) {
                subscribeSpecialPlan.setLimitText(context.getString(R.string.month_limit));
            } else if (subscription.getAvailableWeekWashes() == 0) {
                subscribeSpecialPlan.setLimitText(context.getString(R.string.week_limit));
            } else if (subscription.getAvailableDayWashes() == 0) {
                subscribeSpecialPlan.setLimitText(context.getString(R.string.day_limit));
            }
        }
        // The divider and per-month label are hidden and the dollars currency style applied for
        // every subscribed item, whatever the branch above.
        subscribeSpecialPlan.getDividerView().setVisibility(View.GONE);
        subscribeSpecialPlan.getPerMonthText().setVisibility(View.GONE);
        subscribeSpecialPlan.setCurrencyDollarsActive();

        // A cancelled plan gets the cancelled button text, matching the click guard that ignores
        // unsubscribe taps for it.
        if (plansBundle.getSubscriptionPlan().isCancelled()) {
            subscribeSpecialPlan.setCancelledBtnText();
        } else subscribeSpecialPlan.setBtnText();

        subscribeSpecialPlan.setCurrencyDollarsTextSize(14);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixel values, giving the price block 80 px top and 44 px right offsets
        // with wrap-content size.
        layoutParams.setMargins(0, 80, 44, 0);
        subscribeSpecialPlan.getRootViewPrice().setLayoutParams(layoutParams);

        mView.invalidate();
        mView.requestLayout();

    }
}
