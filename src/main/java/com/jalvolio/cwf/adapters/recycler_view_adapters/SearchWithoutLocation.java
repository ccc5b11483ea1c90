/*
 * Renders a search-result row for a car wash when the bundle reports location forbidden, showing
 * only the name, the address and an open status, with no distance. The delegate manager routes
 * SearchWashBundle items here through isForViewType. onBindViewHolder fills the
 * SearchWithoutLocationHolder and then calls checkWashStatus, which writes to the holder stored in
 * mHolder, so the holder must be stored first. Rows with a wash body forward a click to the
 * listener passed to the constructor.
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
import com.jalvolio.cwf.adapters.viewholders.SearchWithoutLocationHolder;
import com.jalvolio.cwf.models.internal_models.DayOfWeek;
import com.jalvolio.cwf.models.internal_models.SearchWashBundle;
import com.jalvolio.cwf.ui.listeners.ISearchWashCheck;
import com.jalvolio.cwf.ui.listeners.UniversalListener;
import com.jalvolio.cwf.util.DateConverter;

import java.util.List;

public class SearchWithoutLocation extends AdapterDelegate<List<Object>> {

    public static final String TAG = SearchWashAdapter.class.getSimpleName();
    /**
     * Holder of the row being bound; it is set at the start of each bind and used by
     * checkWashStatus.
     */
    private SearchWithoutLocationHolder mHolder;
    private LayoutInflater mInflater;
    private ISearchWashCheck mListener;

    /**
     * The UniversalListener argument is stored in an ISearchWashCheck field, which compiles only
     * because UniversalListener is a subtype of it.
     */
    public SearchWithoutLocation(Context context, UniversalListener noLocationListener) {
        mInflater = LayoutInflater.from(context);
        this.mListener = noLocationListener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // A bundle is claimed only when location is forbidden; non-bundle items return false.
        if (items.get(position) instanceof SearchWashBundle) {
            return ((SearchWashBundle) items.get(position)).isLocationForbidden();
        }
        return false;
    }




    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflating against the parent without attaching lets the layout's own root params apply
        // and leaves attachment to RecyclerView.
        View v = mInflater.inflate(R.layout.view_search_position_without_location, parent, false);
        return new SearchWithoutLocationHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder
            holder, @NonNull List<Object> payloads) {
        mHolder = (SearchWithoutLocationHolder) holder;
        // A null item or a null wash body leaves the row without a click listener.
        mHolder.getRootLayout().setOnClickListener(null);
        if (items.get(position) != null) {
            // The item is cast without a type check because isForViewType only accepted
            // SearchWashBundle items for this position; a missing wash body blanks both texts.
            if (((SearchWashBundle) items.get(position)).getWashBody() == null) {
                mHolder.setWashName("");
                mHolder.setWashAdress("");
            } else {
                mHolder.setWashName(((SearchWashBundle) items.get(position)).getWashBody().getName());
                mHolder.setWashAdress(((SearchWashBundle) items.get(position)).getWashBody().getAddress1());

                DayOfWeek dayOfWeek = new DayOfWeek();
                dayOfWeek.setCloses(((SearchWashBundle) items.get(position)).getWashBody().getClose());
                dayOfWeek.setIsClosed(((SearchWashBundle) items.get(position)).getWashBody().getCurrentlyClosed());
                dayOfWeek.setIs24h(((SearchWashBundle) items.get(position)).getWashBody().getIsAllTimeWorking());
                dayOfWeek.setOpens(((SearchWashBundle) items.get(position)).getWashBody().getOpen());
                checkWashStatus(dayOfWeek, ((SearchWashBundle) items.get(position)).getTimeZoneId());
                // The lambda reads the item at the clicked position when the click happens, not
                // the bundle that was bound.
                mHolder.getRootLayout().setOnClickListener(view -> {
                    if (mListener != null){
                        mListener.selectWash(((SearchWashBundle) items.get(position)));
                    }
                });
            }
        }
    }
    private void checkWashStatus(DayOfWeek dayOfWeeks, long getTimeZoneId) {
        // Status is chosen from the closed flag first, then the 24h flag, then the hours.
        if (dayOfWeeks != null) {
            if (dayOfWeeks.getIsClosed()) {
                mHolder.closed();
            } else if (dayOfWeeks.getIs24h()) {
                mHolder.isOpen();
            } else {
                // Hours are compared only when both the opening and closing strings are present
                // and non-empty. Otherwise the status view keeps whatever it last showed; for
                // example, opens "08:00" with closes "" skips the switch.
                if (dayOfWeeks.getOpens() != null && dayOfWeeks.getCloses() != null && dayOfWeeks.getOpens().length() !=0 && dayOfWeeks.getCloses().length() != 0){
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
    }
}
