/*
 * Binds rows for subscription plans the user has not subscribed to, showing the plan name,
 * description, currency, price and a wash limit. isForViewType claims PlansBundle items whose
 * isSubscribe is false. onBindViewHolder wires the buy button and the upper container to the
 * IPlanInfoClickListener, each followed by a "select_content" analytics event. It then picks one
 * of several limit texts from the bundle's SubscriptionInfoInternal.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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
import com.jalvolio.cwf.util.AnaliticsSender;
import com.jalvolio.cwf.util.GoogleAnalitycsMessageBuilder;
import com.jalvolio.cwf.util.validators.RegexValidator;

import java.util.List;

public class SpecialPlanAdapter extends AdapterDelegate<List<Object>> {

    private LayoutInflater mInflater;
    private IPlanInfoClickListener mListener;


    /**
     * The UniversalListener is stored as an IPlanInfoClickListener, so it must implement that
     * interface for this to compile.
     */
    public SpecialPlanAdapter(Context context, UniversalListener listener) {
        mInflater = LayoutInflater.from(context);
        mListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        if (items.get(position) instanceof PlansBundle) {
            return !((PlansBundle) items.get(position)).isSubscribe();
        }
        return false;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new SubscribeSpecialPlan(mInflater.inflate(R.layout.view_plans_special, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

        SubscribeSpecialPlan subsHolder = (SubscribeSpecialPlan) holder;
        PlansBundle dataPlans = (PlansBundle) items.get(position);
        // Both click handlers do nothing, including the analytics event, when no listener was
        // supplied.
        subsHolder.getBuyBtn().setOnClickListener(view -> {
            if (mListener != null) {
                mListener.buyPlan(dataPlans);
                new AnaliticsSender().sendAnaliticsMessage(
                        "select_content",
                        GoogleAnalitycsMessageBuilder.buildFirebaseEventWashClick(dataPlans.getSubscriptionPlan().getPackageId(), dataPlans.getSubscriptionPlan().getName()));
            }
        });

        subsHolder.getAboveContainer().setOnClickListener(view -> {
            if (mListener != null) {
                mListener.showDescriptionPlanBuyPlan(dataPlans);
                new AnaliticsSender().sendAnaliticsMessage(
                        "select_content",
                        GoogleAnalitycsMessageBuilder.buildFirebaseEventWashClick(dataPlans.getSubscriptionPlan().getPackageId(), dataPlans.getSubscriptionPlan().getName()));
            }
        });

        subsHolder.setPlanName(dataPlans.getSubscriptionPlan().getName());
        subsHolder.setPlanDescription(dataPlans.getSubscriptionPlan().getDescription());
        // The currency text is derived from the bundle's currency value through RegexValidator.
        subsHolder.setCurrency(RegexValidator.getCurrentCurency(dataPlans.getCurrency()));
        subsHolder.setPrice(dataPlans.getSubscriptionPlan().getPrice());
        SubscriptionInfoInternal planItem = dataPlans.getSubscription();

        // When a display period is set, it alone chooses the text. A match with DAY, WEEK or MONTH
        // uses that period's frequency, where -1 means unlimited, and the day and week setters get
        // true as their second argument. For example, WEEK with a weekly frequency of 3 calls
        // setWashesPerWeek(3, true). A display value matching none of the three sets no limit
        // text.
        if (planItem.getAppLimitDisplay() != null){
            if (planItem.getAppLimitDisplay().equals(PeriodEnum.DAY.getPeriod())){
                if (planItem.getFrequencyDayWashes() == -1){
                    subsHolder.setUnlimWashes();
                } else subsHolder.setWashesPerDay(planItem.getFrequencyDayWashes(), true);
            } else if (planItem.getAppLimitDisplay().equals(PeriodEnum.WEEK.getPeriod())){
                if (planItem.getFrequencyWeekWashed() == -1){
                    subsHolder.setUnlimWashes();
                } else subsHolder.setWashesPerWeek(planItem.getFrequencyWeekWashed(), true);
            } else if (planItem.getAppLimitDisplay().equals(PeriodEnum.MONTH.getPeriod())){
                if (planItem.getFrequencyMonthWashes() == -1) {
                    subsHolder.setUnlimWashes();
                } else subsHolder.setWashesPerMonth(planItem.getFrequencyMonthWashes());
            }
        } else if (planItem.getAvailableMonthWashes() == -1 && planItem.isUnlimited() == 1){
            subsHolder.setUnlimWashes();
        } else if (planItem.getAvailableMonthWashes() != -1){
            subsHolder.setWashesPerMonth(planItem.getFrequencyMonthWashes());
        } else if (planItem.getAvailableWeekWashes() != -1){
            subsHolder.setWashesPerWeek(planItem.getFrequencyWeekWashed(), false);
        } else if (planItem.getAvailableDayWashes() != -1){
            subsHolder.setWashesPerDay(planItem.getFrequencyDayWashes(), false);
        }
    }
}
