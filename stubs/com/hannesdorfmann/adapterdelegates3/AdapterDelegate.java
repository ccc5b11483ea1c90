// Stand-in for com.hannesdorfmann.adapterdelegates3.AdapterDelegate (adapterdelegates3; the served
// 3.1.0 is built on the support library): one kind of list row, on androidx RecyclerView.
package com.hannesdorfmann.adapterdelegates3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AdapterDelegate<T> {

    /** Whether this delegate draws the item at position. */
    protected abstract boolean isForViewType(@NonNull T items, int position);

    @NonNull
    protected abstract RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent);

    protected abstract void onBindViewHolder(@NonNull T items, int position,
                                             @NonNull RecyclerView.ViewHolder holder,
                                             @NonNull List<Object> payloads);
}
