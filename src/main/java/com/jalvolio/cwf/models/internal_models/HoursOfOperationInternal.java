/*
 * Parcels a location's opening hours as a DayEnum-keyed map of DayOfWeek plus a separate list
 * giving display order. writeToParcel and the Parcel constructor must agree on the layout: the map
 * size (or -1), each key's name followed by its DayOfWeek, then the typed list.
 */
package com.jalvolio.cwf.models.internal_models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opening hours of a location: each day by DayEnum, and the days in display order. Both stay
 * null until set.
 */
public class HoursOfOperationInternal implements Parcelable {

    private HashMap<DayEnum, DayOfWeek> mDays;
    private List<DayOfWeek> mOrder;

    public HoursOfOperationInternal() {
    }

    protected HoursOfOperationInternal(Parcel in) {
        int size = in.readInt();
        // A size of -1 restores a null map, keeping null distinct from an empty map.
        if (size >= 0) {
            mDays = new HashMap<>();
            for (int i = 0; i < size; i++) {
                DayEnum key = DayEnum.valueOf(in.readString());
                mDays.put(key, in.readParcelable(DayOfWeek.class.getClassLoader()));
            }
        }
        // The map and the list are written separately, so after unparcelling a day that appears in
        // both becomes two distinct objects, and editing one does not change the other.
        mOrder = in.createTypedArrayList(DayOfWeek.CREATOR);
    }

    public static final Creator<HoursOfOperationInternal> CREATOR = new Creator<HoursOfOperationInternal>() {
        @Override
        public HoursOfOperationInternal createFromParcel(Parcel in) {
            return new HoursOfOperationInternal(in);
        }

        @Override
        public HoursOfOperationInternal[] newArray(int size) {
            return new HoursOfOperationInternal[size];
        }
    };

    /**
     * Map entries with a null day key are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mDays == null) {
            dest.writeInt(-1);
        } else {
            // Removing null keys from a copy leaves mDays untouched and avoids calling name() on a
            // null key. For example, {null→a, MONDAY→b} writes size 1 and only the MONDAY entry.
            HashMap<DayEnum, DayOfWeek> days = new HashMap<>(mDays);
            days.remove(null);
            dest.writeInt(days.size());
            for (Map.Entry<DayEnum, DayOfWeek> entry : days.entrySet()) {
                dest.writeString(entry.getKey().name());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
        dest.writeTypedList(mOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public HashMap<DayEnum, DayOfWeek> getDays() {
        return mDays;
    }

    public void setmDays(HashMap<DayEnum, DayOfWeek> days) {
        mDays = days;
    }

    public List<DayOfWeek> getOrder() {
        return mOrder;
    }

    public void setOrder(List<DayOfWeek> order) {
        mOrder = order;
    }
}
