/*
 * Binds rows for plans whose bundle asks to use a package, showing the package's name and
 * description and a subscribed state. isForViewType claims PlansBundle items by getUsePackage. The
 * upper container asks the IPlanInfoClickListener to show a redeem pop-up, and the bottom layout
 * asks it to redeem the wash plan.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.adapters.viewholders.SubscribedPackageHolder;
import com.jalvolio.cwf.models.internal_models.PlansBundle;
import com.jalvolio.cwf.ui.listeners.IPlanInfoClickListener;
import com.jalvolio.cwf.ui.listeners.UniversalListener;

import java.util.List;

public class SubscriptionPackage extends AdapterDelegate<List<Object>> {

    private IPlanInfoClickListener mListener;
    private LayoutInflater mInflater;


    /**
     * The UniversalListener is stored in an IPlanInfoClickListener field, so it has to implement
     * that interface.
     */
    public SubscriptionPackage(Context context, UniversalListener listener) {
        mInflater = LayoutInflater.from(context);
        mListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        if (items.get(position) instanceof PlansBundle)
            return ((PlansBundle) items.get(position)).getUsePackage();
        return false;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = mInflater.inflate(R.layout.view_wash_details_redeem_wash, parent, false);
        return new SubscribedPackageHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        SubscribedPackageHolder subscrbHolder = (SubscribedPackageHolder) holder;

        // Both lambdas look up the bundle at the bound position when clicked, so they send
        // whatever the list holds at that position at that moment.
        subscrbHolder.getAboveContainer().setOnClickListener(
                view -> mListener.redeemWashShowPopUp((PlansBundle) items.get(position)));

        subscrbHolder.getBottomLayout().setOnClickListener(
                view -> mListener.redeemWashPlan((PlansBundle) items.get(position)));

        // The name and description come from the bundle's package info rather than its
        // subscription plan.
        subscrbHolder.setPackageDescription
                (((PlansBundle) items.get(position)).getPackageInfoInternal().getDescription());

        subscrbHolder.setPackageName
                (((PlansBundle) items.get(position)).getPackageInfoInternal().getName());

        subscrbHolder.setSubscribedPlan();
    }
}
