/*
 * Claims rows whose item is a WashDetailsPackageInfoInternal that is not a special package, takes
 * part in loyalty and has enough points to cover its cost, and draws them with the
 * view_buy_simple_package_points layout. On bind it fills name, description, currency, price and
 * point cost, then wires three clickable parts: pay with points, pay with money, and show the
 * description. Each click first calls the listener and then sends an analytics event built from
 * the package id and name; with no listener a click does nothing.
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
import com.jalvolio.cwf.adapters.viewholders.BuySimpleUsePointsPackage;
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal;
import com.jalvolio.cwf.ui.listeners.IPackageInfoClickListener;
import com.jalvolio.cwf.ui.listeners.UniversalListener;
import com.jalvolio.cwf.util.AnaliticsSender;
import com.jalvolio.cwf.util.GoogleAnalitycsMessageBuilder;
import com.jalvolio.cwf.util.validators.RegexValidator;

import java.util.List;

/**
 * Row for packages that are not special and that the user's points can pay for; it offers both
 * points and money. The complement of PackageBuyBlueDelegate.
 */
public class BuyUsePointsAdapter extends AdapterDelegate<List<Object>> {

    private final LayoutInflater mInflater;
    /**
     * Kept as IPackageInfoClickListener although a UniversalListener is passed in, so only the buy
     * and description callbacks are used here.
     */
    private final IPackageInfoClickListener mListener;

    public BuyUsePointsAdapter(Context context, UniversalListener listener) {
        mInflater = LayoutInflater.from(context);
        mListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        if (items.get(position) instanceof WashDetailsPackageInfoInternal) {
            final WashDetailsPackageInfoInternal data = (WashDetailsPackageInfoInternal) items.get(position);
            // Passes only when points are nonzero and at least the cost: 500 points against a cost
            // of 300 passes, 200 against 300 fails, and 0 against a cost of 0 fails on the last
            // check even though 0 >= 0.
            return !data.isSpecialPackage() && data.getLoyaltyParticipation() != 0
                    && data.getLoyaltyPoints() >= data.getPointsCost() && data.getLoyaltyPoints() != 0;
        }
        // Items of any other type, such as divider strings or error models, are left to other
        // delegates.
        return false;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        final View view = mInflater.inflate(R.layout.view_buy_simple_package_points, parent, false);
        return new BuySimpleUsePointsPackage(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Both casts rely on isForViewType having accepted this position, which makes the item a
        // WashDetailsPackageInfoInternal and the holder one made by onCreateViewHolder.
        final BuySimpleUsePointsPackage pointsHolder = (BuySimpleUsePointsPackage) holder;
        final WashDetailsPackageInfoInternal data = (WashDetailsPackageInfoInternal) items.get(position);

        // Listeners are set again on every bind so a recycled holder captures this row's data
        // instead of the row it showed before.
        pointsHolder.getBuyUsePointsView().setOnClickListener(view -> {
            if (mListener != null) {
                mListener.buyUsePoints(data);
                new AnaliticsSender().sendAnaliticsMessage("buy_use_points_click_btn",
                        GoogleAnalitycsMessageBuilder.buildFirebaseBuyPackage(data.getPackageId(), data.getName(), "buy_use_points"));
            }
        });

        pointsHolder.getBuyUsingMoney().setOnClickListener(view -> {
            if (mListener != null) {
                mListener.buyPackage(data);
                new AnaliticsSender().sendAnaliticsMessage("buy_use_money_click_btn",
                        GoogleAnalitycsMessageBuilder.buildFirebaseBuyPackage(data.getPackageId(), data.getName(), "buy_use_money"));
            }
        });

        pointsHolder.getAboveContainer().setOnClickListener(view -> {
            if (mListener != null) {
                mListener.showDescriptionPackage(data);
                new AnaliticsSender().sendAnaliticsMessage("show_package_description",
                        GoogleAnalitycsMessageBuilder.buildFirebaseBuyPackage(data.getPackageId(), data.getName(), "buy_use_points"));
            }
        });

        pointsHolder.setPackageName(data.getName());
        pointsHolder.setPackageDescription(data.getDescription());
        // Currency is set only when a locale exists; otherwise the holder keeps whatever currency
        // text it already had.
        if (data.getLocale() != null) {
            pointsHolder.setCurrency(RegexValidator.getCurrentCurency(data.getLocale()));
        }
        pointsHolder.setPrice(data.getPrice());
        pointsHolder.setPoints(data.getPointsCost());
    }
}
