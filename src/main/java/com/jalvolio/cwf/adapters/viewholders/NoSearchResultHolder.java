package com.jalvolio.cwf.adapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The "no results" row of the search list. It shows a fixed image and binds nothing.
 */
public class NoSearchResultHolder extends RecyclerView.ViewHolder {

    public NoSearchResultHolder(View itemView) {
        super(itemView);
    }
}
