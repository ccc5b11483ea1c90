/*
 * Renders a search-result row for a car wash when the bundle reports location on, showing the
 * distance from the user, the name, the address and an open status. The delegate manager asks
 * isForViewType whether this delegate takes a position, then onCreateViewHolder builds the row and
 * onBindViewHolder fills it. Binding stores the holder in mHolder before checkWashStatus runs,
 * because the status helper writes to that field rather than taking the holder as an argument.
 * Clicking a row passes its bundle to the ISearchWashCheck listener.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.adapters.viewholders.SearchWashesHolder;
import com.jalvolio.cwf.models.internal_models.DayOfWeek;
import com.jalvolio.cwf.models.internal_models.DistanceCalc;
import com.jalvolio.cwf.models.internal_models.SearchWashBundle;
import com.jalvolio.cwf.ui.listeners.ISearchWashCheck;
import com.jalvolio.cwf.util.DateConverter;
import com.jalvolio.cwf.util.trackers.DistanceCalculator;

import java.util.List;

public class SearchWashAdapter extends AdapterDelegate<List<Object>> {


    public static final String TAG = SearchWashAdapter.class.getSimpleName();
    /**
     * Holder of the row currently being bound; it is set at the start of every bind and read by
     * checkWashStatus.
     */
    private SearchWashesHolder mHolder;
    private LayoutInflater mInflater;
    private ISearchWashCheck mListener;

    public SearchWashAdapter(Context context, ISearchWashCheck listener) {
        mInflater = LayoutInflater.from(context);
        mListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // Only SearchWashBundle items with location on are claimed; any other object, or a bundle
        // with location off, returns false so another delegate can take the position.
        if (items.get(position) instanceof SearchWashBundle) {
            return ((SearchWashBundle) items.get(position)).isLocationOn();
        }
        return false;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflating with a null root drops the layout's own root params, so full width, wrapped
        // height and 25-pixel start and end margins are applied in code before the holder is
        // built.
        View v = mInflater.inflate(R.layout.view_search_wash_position, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginStart(25);
        params.setMarginEnd(25);
        v.setLayoutParams(params);
        return new SearchWashesHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder
            holder, @NonNull List<Object> payloads) {

        mHolder = (SearchWashesHolder) holder;
        SearchWashBundle bundle = (SearchWashBundle) items.get(position);

        if (bundle != null && bundle.getWashBody() != null) {
            // The wash's coordinates are wrapped in a Location so DistanceCalculator can compare
            // it with the user's location carried in the bundle; the provider name is only a
            // label.
            Location location = new Location("recycler");
            location.setLongitude(bundle.getWashBody().getLng());
            location.setLatitude(bundle.getWashBody().getLat());
            DistanceCalc distanceCalc = DistanceCalculator.roundDistanceCalculate(location, bundle.getLocation());
            mHolder.setDistance(distanceCalc.getDistance());
            mHolder.setDistanceUnits(distanceCalc.getDistanceUnits());
            mHolder.setWashName(bundle.getWashBody().getName());
            mHolder.setWashAddress(bundle.getWashBody().getAddress1());
            DayOfWeek dayOfWeek = new DayOfWeek();
            dayOfWeek.setCloses(bundle.getWashBody().getClose());
            // The search pin is hidden when location is forbidden; nothing in this delegate makes
            // it visible again.
            if (bundle.isLocationForbidden()) {
                mHolder.getSearchPin().setVisibility(View.GONE);
            }
            dayOfWeek.setIsClosed(bundle.getWashBody().getCurrentlyClosed());
            dayOfWeek.setIs24h(bundle.getWashBody().getIsAllTimeWorking());
            dayOfWeek.setOpens(bundle.getWashBody().getOpen());
            // Status is decided from the closed flag, the 24h flag and the opening hours, read in
            // the bundle's time zone.
            checkWashStatus(dayOfWeek, bundle.getTimeZoneId());
        } else {
            // Without a bundle or wash body every text is blanked, so a recycled row shows no data
            // from its previous item.
            mHolder.setDistance("");
            mHolder.setDistanceUnits("");
            mHolder.setWashName("");
            mHolder.setWashAddress("");
        }
        // The listener is attached in both branches, so even a blanked row forwards its bundle
        // when clicked.
        mHolder.getRootContainer().setOnClickListener(view -> {
            if (mListener != null) {
                mListener.selectWash(bundle);
            }
        });

    }


    /**
     * Closed overrides 24h, which overrides the hours; for example, a wash flagged both closed and
     * all-time working shows closed. A code outside the three cases leaves the status as it was.
     */
    private void checkWashStatus(DayOfWeek dayOfWeeks, long getTimeZoneId) {
        if (dayOfWeeks.getIsClosed()) {
            mHolder.closed();
        } else if (dayOfWeeks.getIs24h()) {
            mHolder.isOpen();
        } else {
            // 100 - open, 101 - closing soon, 102 - closed
            switch (DateConverter.getCurrentTime(dayOfWeeks.getOpens(), dayOfWeeks.getCloses(), getTimeZoneId)) {
                case 100:
                    mHolder.isOpen();
                    break;
                case 101:
                    mHolder.setSoonToCloseBackGround();
                    break;
                case 102:
                    mHolder.closed();
                    break;
            }

        }

    }

}
