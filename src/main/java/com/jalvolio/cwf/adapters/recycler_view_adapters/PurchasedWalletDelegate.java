/*
 * Reuses the subscribed-plan card from PurchasedDelegate for a wallet list, matching the same
 * subscribed PlansBundle items and binding them the same way. The only change is that the
 * description container is hidden after the parent has bound the card.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvolio.cwf.adapters.viewholders.SubscribeSpecialPlan;
import com.jalvolio.cwf.ui.listeners.UniversalListener;

import java.util.List;

public class PurchasedWalletDelegate extends PurchasedDelegate {

    public static final String TAG = "PurchasedWalletDelegate";


    public PurchasedWalletDelegate(Context context, UniversalListener listener) {
        super(context, listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // The parent bind runs first so that the hide below comes after all of the card's state
        // has been set for this item.
        super.onBindViewHolder(items, position, holder, payloads);

        ((SubscribeSpecialPlan)holder).hideDescriptionContainer();
    }
}
