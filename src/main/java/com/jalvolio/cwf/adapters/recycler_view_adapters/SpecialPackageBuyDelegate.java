/*
 * Decides which package rows are offered for purchase with money, and binds them with the name,
 * description, price, currency and an optional points cost. isForViewType claims every
 * WashDetailsPackageInfoInternal that takes no part in loyalty. It also claims special packages
 * whose points the user cannot cover, as checked by checkLoyalty and checkIsOwned. Both clickable
 * areas of the row call the IPackageInfoClickListener and then send an analytics event built from
 * the package id and name.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.adapters.viewholders.BuySpecialUseMoneyPackage;
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal;
import com.jalvolio.cwf.ui.listeners.IPackageInfoClickListener;
import com.jalvolio.cwf.util.AnaliticsSender;
import com.jalvolio.cwf.util.GoogleAnalitycsMessageBuilder;
import com.jalvolio.cwf.util.validators.RegexValidator;

import java.util.List;

public class SpecialPackageBuyDelegate extends AdapterDelegate<List<Object>> {

    private LayoutInflater mInflater;
    private IPackageInfoClickListener mListener;
    public SpecialPackageBuyDelegate(Context context, IPackageInfoClickListener iPackageInfoClickListener) {
        mInflater = LayoutInflater.from(context);
        mListener = iPackageInfoClickListener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        boolean res = items.get(position) instanceof WashDetailsPackageInfoInternal;
        if (!res){
            return false;
        } else {
            // Zero loyalty participation means the package can only be bought with money, so it is
            // claimed right away, whether or not it is special.
            if (((WashDetailsPackageInfoInternal) items.get(position)).getLoyaltyParticipation() == 0){
                return true;
            }
        }
        // Only loyalty packages reach here. Special ones are claimed only when points fall short,
        // and any other loyalty package is left to another delegate.
        if (((WashDetailsPackageInfoInternal) items.get(position)).isSpecialPackage()) {
            return checkLoyalty(items, position);
        }
        return false;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new BuySpecialUseMoneyPackage(mInflater.inflate(R.layout.view_buy_special_package_money, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        BuySpecialUseMoneyPackage spemHolder = (BuySpecialUseMoneyPackage) holder;
        WashDetailsPackageInfoInternal dataPack = (WashDetailsPackageInfoInternal) items.get(position);
        // Both the buy button and the upper area need the listener; with no listener, neither the
        // callback nor the analytics event happens.
        spemHolder.getBuyBtn().setOnClickListener(view -> {
            if (mListener != null) {
                mListener.buyPackage(dataPack);
                new AnaliticsSender().sendAnaliticsMessage(
                        "buy_use_money_click_btn",
                        GoogleAnalitycsMessageBuilder.buildFirebaseEventWashClick(dataPack.getPackageId(), dataPack.getName()));
            }
        });
        spemHolder.getAboveContainer().setOnClickListener(view -> {
            if (mListener != null) {
                mListener.showDescriptionPackage(dataPack);
                new AnaliticsSender().sendAnaliticsMessage(
                        "show_package_description",
                        GoogleAnalitycsMessageBuilder.buildFirebaseEventWashClick(dataPack.getPackageId(), dataPack.getName()));
            }
        });

        spemHolder.setPackageName(dataPack.getName());
        spemHolder.setDescription(dataPack.getDescription());
        spemHolder.setPrice(dataPack.getPrice());
        String locale = dataPack.getLocale();
        // The currency is set only for a non-null locale, so a package without one keeps the
        // currency text the view already had.
        if (locale != null){
            spemHolder.setCurrency(RegexValidator.getCurrentCurency(locale));
        }
        // Points are hidden for non-loyalty packages; otherwise the cost, the loyalty suffix and
        // the currency are shown.
        if (dataPack.getLoyaltyParticipation() == 0){
            spemHolder.hidePoints();
        } else {
            spemHolder.setPoints
                    (dataPack.getPointsCost(),
                            dataPack.getLoyaltyData().getSuffix(),
                            RegexValidator.getCurrentCurency(locale));
        }

    }

    private boolean checkLoyalty(@NonNull List<Object> items, int position) {
        return checkIsOwned(((WashDetailsPackageInfoInternal) items.get(position)).getLoyaltyPoints(),
                ((WashDetailsPackageInfoInternal) items.get(position)).getPointsCost());
    }


    /**
     * Returns true when owned points are below the cost or are zero. Owned 50 and cost 100 gives
     * true, owned 100 and cost 100 gives false, and owned 0 gives true even at cost 0.
     */
    private boolean checkIsOwned(int pointsOwned, int pointsCost) {
        if (pointsOwned < pointsCost || pointsOwned == 0){
            return true;
        } else {
            return false;
        }
    }
}
