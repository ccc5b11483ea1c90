/*
 * Binds one row per DayOfWeek in a wash's hours of operation, marking today's row with a
 * background. Each row shows closed, open all day, or its opening and closing times. Each bind
 * first sets or clears the highlight, then fills the status and the day label from the day's
 * number through DateConverter.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.adapters.viewholders.WashDetailsWorkTimesHolder;
import com.jalvolio.cwf.models.internal_models.DayOfWeek;
import com.jalvolio.cwf.util.DateConverter;

import java.util.List;

public class WashDetailsWorkTimeDelegate extends AdapterDelegate<List<Object>> {

    public static final String TAG = WashDetailsWorkTimeDelegate.class.getSimpleName();
    /**
     * Shown in place of an opening or closing time that is null or empty.
     */
    private static final String NOT_INFO = "-";

    private LayoutInflater mInflater;

    public WashDetailsWorkTimeDelegate(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
       return items.get(position) instanceof DayOfWeek;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
       // Inflated with a null root, so the layout's own root params are not applied to the row.
       return new WashDetailsWorkTimesHolder(mInflater.inflate(R.layout.view_hours_operation_recyler_layout, null));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        WashDetailsWorkTimesHolder mHolder = (WashDetailsWorkTimesHolder) holder;
        // Clearing the background in the else branch matters because a recycled holder may still
        // carry today's highlight.
        if (DateConverter.isCurrentDate(((DayOfWeek)items.get(position)).getDayEnum().getDayNumber())){
            mHolder.setBackGround();
        } else {
            mHolder.clearBackGround();
        }

        // Closed wins over 24h. Each status branch still sets the day label, using
        // DateConverter.checkDayIsFirstMonday on the day number.
        if (((DayOfWeek) items.get(position)).getIsClosed()){
            mHolder.setClosedStatus();
            mHolder.setDay(String.valueOf(DateConverter.checkDayIsFirstMonday(((DayOfWeek) items.get(position)).getDayEnum().getDayNumber())));
        } else if (((DayOfWeek) items.get(position)).getIs24h()){
            mHolder.setWorkAllDay();
            mHolder.setDay(String.valueOf(DateConverter.checkDayIsFirstMonday(((DayOfWeek) items.get(position)).getDayEnum().getDayNumber())));
        } else {
            if (!((DayOfWeek) items.get(position)).getIsClosed())
                if (!((DayOfWeek) items.get(position)).getIs24h()){
                    // Opening and closing times are set separately, so a day with only one of them
                    // shows that time next to "-".
                    setOpenTimes(mHolder, ((DayOfWeek) items.get(position)).getOpens());
                    setClosedTimes(mHolder, ((DayOfWeek) items.get(position)).getCloses());
                    mHolder.setDay(String.valueOf(DateConverter.checkDayIsFirstMonday(((DayOfWeek) items.get(position)).getDayEnum().getDayNumber())));
                }
        }
    }

    private void setOpenTimes(WashDetailsWorkTimesHolder mHolder, String opens) {
        if (TextUtils.isEmpty(opens)) {
            mHolder.setWorkTime(NOT_INFO);
        } else {
            mHolder.setWorkTime(opens);
        }
    }

    private void setClosedTimes(WashDetailsWorkTimesHolder mHolder, String closes) {
        if (TextUtils.isEmpty(closes)) {
            mHolder.setClosedTime(NOT_INFO);
        } else {
            mHolder.setClosedTime(closes);
        }
    }
}
