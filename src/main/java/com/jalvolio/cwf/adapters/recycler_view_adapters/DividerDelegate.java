/*
 * Claims every row whose item is a String and shows that string as the text of a divider view
 * bound through ViewRedeemWashDividerBinding. The holder keeps the binding so binding a row only
 * sets text, with no view lookup; these rows have no click handling.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.jalvolio.cwf.databinding.ViewRedeemWashDividerBinding;

import java.util.List;

/**
 * Section header of the codes list: the Divider strings that PackageSorting puts between the
 * groups of codes.
 */
public class DividerDelegate extends AdapterDelegate<List<Object>> {

    private final LayoutInflater mInflater;

    public DividerDelegate(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // Any String qualifies whatever its content, so every string item in the list is drawn as
        // a divider by this delegate unless one checked before it claims it.
        return items.get(position) instanceof String;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new DividerHolder(ViewRedeemWashDividerBinding.inflate(mInflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((DividerHolder) holder).mBinding.viewRedeemWashDividerText.setText((String) items.get(position));
    }

    /**
     * Holds the binding so onBindViewHolder can reach the divider text view directly.
     */
    private static class DividerHolder extends RecyclerView.ViewHolder {

        private final ViewRedeemWashDividerBinding mBinding;

        DividerHolder(ViewRedeemWashDividerBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
