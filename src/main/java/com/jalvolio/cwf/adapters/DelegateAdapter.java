/*
 * Feeds a RecyclerView from one private list of mixed objects, handing view-type lookup, holder
 * creation and binding to an AdapterDelegatesManager that is given the same list and position each
 * time. The list is rebuilt as a copy on every setData, so later changes to the caller's list do
 * not reach the rows until setData is called again. Delegates must be registered on the manager
 * from getDelegatesManager, or a filled manager set, before rows are drawn, because the adapter
 * starts with an empty manager.
 */
package com.jalvolio.cwf.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a mixed list. Each row is drawn by the first delegate of the manager
 * that accepts it.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private AdapterDelegatesManager<List<Object>> mDelegatesManager = new AdapterDelegatesManager<>();
    private List<Object> mItems;

    public DelegateAdapter() {
        this(null);
    }

    public DelegateAdapter(List items) {
        // Copying here means mItems is never null, so getItemCount works even after the
        // no-argument constructor passes null.
        mItems = copy(items);
    }

    public AdapterDelegatesManager<List<Object>> getDelegatesManager() {
        return mDelegatesManager;
    }

    public void setDelegatesManager(AdapterDelegatesManager<List<Object>> delegatesManager) {
        this.mDelegatesManager = delegatesManager;
        // A new manager can map rows to different view types, so every row is redrawn.
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows; null leaves the list empty.
     */
    public void setData(List<?> data) {
        mItems = copy(data);
        notifyDataSetChanged();
    }

    public void replaceList(List data) {
        setData(data);
    }

    /**
     * Removes the row holding this item, if there is one.
     */
    public void removePosition(Object item) {
        // indexOf matches by equals, so with duplicates only the first equal item is removed; an
        // item not in the list changes nothing and sends no notification.
        int position = mItems.indexOf(item);
        if (position >= 0) {
            mItems.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mDelegatesManager.getItemViewType(mItems, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mDelegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        mDelegatesManager.onBindViewHolder(mItems, position, holder);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Always returns a new ArrayList, empty for null, so the adapter owns a list it can remove
     * from.
     */
    private static List<Object> copy(List<?> items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }
}
