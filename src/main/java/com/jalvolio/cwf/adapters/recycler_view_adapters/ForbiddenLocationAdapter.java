/*
 * Renders the full-screen prompt shown when location access is blocked, as one delegate in an
 * AdapterDelegates list of mixed objects. It claims only SearchWashBundle items whose
 * location-forbidden-first-screen flag is set, and inflates a match-parent location settings
 * layout for them. On bind it wires the settings button to both listener interfaces and picks the
 * description by whether codes or search are blocked. It then fills the settings label and image.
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
import com.jalvolio.cwf.adapters.viewholders.ForbidLocationFirstHolder;
import com.jalvolio.cwf.models.internal_models.SearchWashBundle;
import com.jalvolio.cwf.ui.listeners.IPackageInfoClickListener;
import com.jalvolio.cwf.ui.listeners.IPlanInfoClickListener;
import com.jalvolio.cwf.ui.listeners.UniversalListener;
import com.jalvolio.cwf.util.ViewUtils;

import java.util.List;

public class ForbiddenLocationAdapter extends AdapterDelegate<List<Object>> {


    private LayoutInflater mInflater;
    private IPackageInfoClickListener mListener;
    private IPlanInfoClickListener planListener;

    /**
     * Both listener fields get the same UniversalListener object, so the assignments show it
     * implements IPackageInfoClickListener and IPlanInfoClickListener; keeping two typed fields
     * lets one click reach a callback on each interface.
     */
    public ForbiddenLocationAdapter(Context context, UniversalListener listener) {
        mInflater = LayoutInflater.from(context);
        mListener = listener;
        planListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // Items that are not bundles, and bundles without the flag, fall through to false so
        // another delegate can claim the position.
        if (items.get(position) instanceof SearchWashBundle) {
            return ((SearchWashBundle) items.get(position)).isLocationForbiddenFirstScreen();
        }
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = mInflater.inflate(R.layout.fragment_location_settings, parent, false);
        // Match-parent params in both directions make the prompt fill the list area rather than
        // wrap its content.
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ForbidLocationFirstHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ForbidLocationFirstHolder locationHolder = (ForbidLocationFirstHolder) holder;

        // A click fires both callbacks in a fixed order: openLocationSettings first, then
        // locationSettings.
        locationHolder.getLocationSettings().setOnClickListener(view -> {
            mListener.openLocationSettings();
            planListener.locationSettings();
        });
        // The cast relies on isForViewType having accepted this position as a SearchWashBundle;
        // codes-forbidden bundles get the codes text and all others the search text.
        if (((SearchWashBundle)items.get(position)).isCodesForbidden()) {
            locationHolder.setCodesDescription();
        }else {
            locationHolder.setSearchDescription();
        }

        // The label and image are filled through ViewUtils, using the item view's own context
        // rather than the one given to the constructor.
        ViewUtils.setLocationsSettingsText(locationHolder.itemView.getContext(),locationHolder.getLocationSettingsText(),locationHolder.getLocationSettingsImage());
    }
}
