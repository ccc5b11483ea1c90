/*
 * Shows a full-screen empty-results layout in a mixed-object list when a SearchWashBundle reports
 * that its search list is empty. The layout is inflated at match-parent size, so it takes the
 * whole list area in place of result rows.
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
import com.jalvolio.cwf.adapters.viewholders.NoSearchResultHolder;
import com.jalvolio.cwf.models.internal_models.SearchWashBundle;
import com.jalvolio.cwf.ui.listeners.UniversalListener;

import java.util.List;

public class NoSearchResultAdapter extends AdapterDelegate<List<Object>> {


    private LayoutInflater mInflater;

    /**
     * Only the inflater is kept; the context is read once to obtain it.
     */
    public NoSearchResultAdapter(Context context, UniversalListener listener) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // A position is claimed only for a SearchWashBundle whose search list is empty; any other
        // object, or a bundle with results, returns false.
        if (items.get(position) instanceof SearchWashBundle)
            return ((SearchWashBundle) items.get(position)).isSearchListEmpty();
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = mInflater.inflate(R.layout.fragment_not_result_search, parent, false);
        // Match-parent params in both directions let the empty-state layout cover the whole list
        // area instead of wrapping its content.
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new NoSearchResultHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

    }
}
