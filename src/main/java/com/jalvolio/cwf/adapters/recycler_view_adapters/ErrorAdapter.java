/*
 * Claims rows whose item is an ErrorPackagesModel, creates each holder through
 * ErrorViewHolder.inflate, and passes the model to the holder's bind. It takes no constructor
 * arguments because it keeps no state.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.jalvolio.cwf.adapters.viewholders.ErrorViewHolder;
import com.jalvolio.cwf.models.internal_models.ErrorPackagesModel;

import java.util.List;

/**
 * Error row of a list: draws an ErrorPackagesModel's message.
 */
public class ErrorAdapter extends AdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof ErrorPackagesModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The inflater comes from the parent's context each time, since this delegate stores no
        // context of its own.
        return ErrorViewHolder.inflate(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((ErrorViewHolder) holder).bind((ErrorPackagesModel) items.get(position));
    }
}
