/*
 * Shows a regular, non-special package as a pay-with-money card in a mixed-object list.
 * isForViewType accepts a WashDetailsPackageInfoInternal only when points cannot be used for it.
 * onBindViewHolder fills name, description, currency, price and points. It also wires the buy
 * button and the upper area to the listener, each followed by an analytics event.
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
import com.jalvolio.cwf.adapters.viewholders.BuySimpleUseMoneyPackage;
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal;
import com.jalvolio.cwf.ui.listeners.IPackageInfoClickListener;
import com.jalvolio.cwf.ui.listeners.UniversalListener;
import com.jalvolio.cwf.util.AnaliticsSender;
import com.jalvolio.cwf.util.GoogleAnalitycsMessageBuilder;
import com.jalvolio.cwf.util.validators.RegexValidator;

import java.util.List;

public class PackageBuyBlueDelegate extends AdapterDelegate<List<Object>> {

    public static final String TAG = "WashDetailsWorkTimeDelegate";
    private final LayoutInflater mInflater;
    /**
     * Holds the UniversalListener from the constructor, typed as the package click interface;
     * callers may pass null, which disables both click actions.
     */
    private final IPackageInfoClickListener mListener;

    public PackageBuyBlueDelegate(Context context, UniversalListener listener) {
        mInflater = LayoutInflater.from(context);
        mListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        if (items.get(position) instanceof WashDetailsPackageInfoInternal) {
            final WashDetailsPackageInfoInternal data = (WashDetailsPackageInfoInternal) items.get(position);
            // Money mode applies to non-special packages when loyalty is off (participation 0),
            // the point balance is below the cost, or the balance is 0. Example: participation 1,
            // points 30, cost 50 gives 30 < 50, so this delegate takes the item; points 60 with
            // cost 50 and participation 1 does not match here.
            return !data.isSpecialPackage() && (data.getLoyaltyParticipation() == 0 || data.getLoyaltyPoints() < data.getPointsCost() || data.getLoyaltyPoints() == 0);
        }

        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final View view = mInflater.inflate(R.layout.view_buy_simple_package_money, parent, false);
        return new BuySimpleUseMoneyPackage(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

        final BuySimpleUseMoneyPackage buySimpleUseMoneyPackage = (BuySimpleUseMoneyPackage) holder;
        // The item is read once at bind time, so both click lambdas act on the package that was
        // bound with this holder.
        final WashDetailsPackageInfoInternal washDetailsPackageParc = (WashDetailsPackageInfoInternal) items.get(position);

        // On a buy tap the listener call runs first, then a buy_use_money_click_btn event carrying
        // package id, name and the buy_use_money source tag; with a null listener neither happens.
        buySimpleUseMoneyPackage.getBuyBtn().setOnClickListener(view -> {
            if (mListener != null) {
                mListener.buyPackage(washDetailsPackageParc);
                new AnaliticsSender().sendAnaliticsMessage("buy_use_money_click_btn",
                        GoogleAnalitycsMessageBuilder.buildFirebaseBuyPackage(washDetailsPackageParc.getPackageId(),washDetailsPackageParc.getName(),"buy_use_money"));
            }
        });

        // Tapping the upper area opens the package description and logs show_package_description
        // with the same id, name and source payload.
        buySimpleUseMoneyPackage.getAboveContainer().setOnClickListener(view -> {
            if (mListener != null) {
                mListener.showDescriptionPackage(washDetailsPackageParc);
                new AnaliticsSender().sendAnaliticsMessage("show_package_description",
                        GoogleAnalitycsMessageBuilder.buildFirebaseBuyPackage(washDetailsPackageParc.getPackageId(),washDetailsPackageParc.getName(),"buy_use_money"));
            }
        });

        buySimpleUseMoneyPackage.setPackageName(washDetailsPackageParc.getName());
        buySimpleUseMoneyPackage.setDescription(washDetailsPackageParc.getDescription());
        // Currency is set only when the package has a locale; otherwise the currency view is left
        // as it is.
        if (washDetailsPackageParc.getLocale() != null) {
            buySimpleUseMoneyPackage.setCurrency(RegexValidator.getCurrentCurency(washDetailsPackageParc.getLocale()));
        }
        buySimpleUseMoneyPackage.setPrice(washDetailsPackageParc.getPrice());

        // Participation 0 hides the points block; any other value lets the holder show the
        // package's points even though this card is the money-payment variant.
        if (washDetailsPackageParc.getLoyaltyParticipation() == 0) {
            buySimpleUseMoneyPackage.hidePoints();
        } else {
            buySimpleUseMoneyPackage.setPackagePoints(washDetailsPackageParc);
        }
    }
}
