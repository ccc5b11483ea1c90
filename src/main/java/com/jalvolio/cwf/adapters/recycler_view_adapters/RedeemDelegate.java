/*
 * Builds a redeem-wash row for a WashDetailsPackageInfoInternal, showing its title, a price
 * formatted with a currency given at construction, and a short description. Tapping the button
 * area asks the listener to buy the package, and tapping the text area asks it to show the
 * description. The currency is fixed per delegate instance rather than read from each item.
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
import com.jalvolio.cwf.adapters.viewholders.RedeemWashHolder;
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal;
import com.jalvolio.cwf.ui.listeners.IPackageInfoClickListener;
import com.jalvolio.cwf.util.validators.RegexValidator;

import java.util.List;

public class RedeemDelegate extends AdapterDelegate<List<Object>> {


    private IPackageInfoClickListener mListener;
    private LayoutInflater mInflater;
    /**
     * Currency string supplied by the creator and used to format every row's price.
     */
    private String mCurrency;

    public RedeemDelegate(Context context, IPackageInfoClickListener listener, String currency) {
        mInflater = LayoutInflater.from(context);
        mListener = listener;
        mCurrency = currency;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        if (items.get(position) instanceof WashDetailsPackageInfoInternal)
            return false;
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = mInflater.inflate(R.layout.view_redeem_wash_new, null);
        return new RedeemWashHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        RedeemWashHolder redeemWashHolder = (RedeemWashHolder) holder;

        // The click lambdas read items.get(position) when tapped, so they act on the object found
        // at the bind-time position at that moment; a null listener makes both taps do nothing.
        redeemWashHolder.getBtnContainer().setOnClickListener(view -> {
            if (mListener != null) {
                mListener.buyPackage(((WashDetailsPackageInfoInternal) items.get(position)));
            }
        });

        redeemWashHolder.getTextContainer().setOnClickListener(view -> {
            if (mListener != null)
                mListener.showDescriptionPackage(((WashDetailsPackageInfoInternal) items.get(position)));
        });

        redeemWashHolder.setTitle(((WashDetailsPackageInfoInternal) items.get(position)).getName());
        // RegexValidator.setCurrency gets the stored currency for both of its currency arguments,
        // plus the item's price.
        redeemWashHolder.setPriceText(RegexValidator.setCurrency(mCurrency, mCurrency, ((WashDetailsPackageInfoInternal) items.get(position)).getPrice()));
        redeemWashHolder.setShortDescription(((WashDetailsPackageInfoInternal) items.get(position)).getDescription());
    }
}
