/*
 * Claims rows whose item is a WashDetailsPackageInfoInternal marked as a special package, taking
 * part in loyalty, with enough points to pay its cost, and draws them with the
 * view_buy_special_package_points layout. Binding fills plan name, description, currency, price
 * and point cost and wires three clickable parts to points purchase, money purchase and the
 * description. Each click calls the listener first and then sends an analytics event built by
 * buildFirebaseEventWashClick from the package id and name only; with no listener a click does
 * nothing.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.adapters.viewholders.BuySpecialUsePointsPackage;
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal;
import com.jalvolio.cwf.ui.listeners.IPackageInfoClickListener;
import com.jalvolio.cwf.ui.listeners.UniversalListener;
import com.jalvolio.cwf.util.AnaliticsSender;
import com.jalvolio.cwf.util.GoogleAnalitycsMessageBuilder;
import com.jalvolio.cwf.util.validators.RegexValidator;

import java.util.List;

/**
 * Row for special packages that the user's points can pay for; it offers both points and money.
 * The complement of SpecialPackageBuyDelegate for special packages.
 */
public class BuyUsePointsSpecialAdapter extends AdapterDelegate<List<Object>> {

    private final LayoutInflater mInflater;
    private final IPackageInfoClickListener mListener;

    public BuyUsePointsSpecialAdapter(Context context, UniversalListener listener) {
        mInflater = LayoutInflater.from(context);
        mListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        if (items.get(position) instanceof WashDetailsPackageInfoInternal) {
            final WashDetailsPackageInfoInternal data = (WashDetailsPackageInfoInternal) items.get(position);
            // The negated test equals points >= cost and points != 0, the same limit as the simple
            // delegate: 400 points for a cost of 400 passes, 399 fails, and 0 points always fails.
            return data.isSpecialPackage() && data.getLoyaltyParticipation() != 0
                    && !(data.getLoyaltyPoints() < data.getPointsCost() || data.getLoyaltyPoints() == 0);
        }
        // Other item types fall through to whichever delegate accepts them.
        return false;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new BuySpecialUsePointsPackage(mInflater.inflate(R.layout.view_buy_special_package_points, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // These casts hold only because isForViewType accepted this position and
        // onCreateViewHolder built this holder type.
        final BuySpecialUsePointsPackage pointsHolder = (BuySpecialUsePointsPackage) holder;
        final WashDetailsPackageInfoInternal data = (WashDetailsPackageInfoInternal) items.get(position);

        // Listeners are rebound on each bind so a recycled holder acts on this row's data.
        pointsHolder.getUsePointsContainer().setOnClickListener(view -> {
            if (mListener != null) {
                mListener.buyUsePoints(data);
                new AnaliticsSender().sendAnaliticsMessage("buy_use_points_click_btn",
                        GoogleAnalitycsMessageBuilder.buildFirebaseEventWashClick(data.getPackageId(), data.getName()));
            }
        });

        pointsHolder.getBuyForMoneyContainer().setOnClickListener(view -> {
            if (mListener != null) {
                mListener.buyPackage(data);
                new AnaliticsSender().sendAnaliticsMessage("buy_use_money_click_btn",
                        GoogleAnalitycsMessageBuilder.buildFirebaseEventWashClick(data.getPackageId(), data.getName()));
            }
        });

        pointsHolder.getAboveContainer().setOnClickListener(view -> {
            if (mListener != null) {
                mListener.showDescriptionPackage(data);
                new AnaliticsSender().sendAnaliticsMessage("show_package_description",
                        GoogleAnalitycsMessageBuilder.buildFirebaseEventWashClick(data.getPackageId(), data.getName()));
            }
        });

        pointsHolder.setPlanName(data.getName());
        pointsHolder.setDescription(data.getDescription());
        // With a null locale the currency text is not touched and keeps the holder's earlier
        // value.
        if (data.getLocale() != null) {
            pointsHolder.setCurrency(RegexValidator.getCurrentCurency(data.getLocale()));
        }
        pointsHolder.setPrice(data.getPrice());
        pointsHolder.setPoints(data.getPointsCost());
    }
}
