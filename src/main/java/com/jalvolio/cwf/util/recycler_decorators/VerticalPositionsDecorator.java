/*
 * Sets per-row offsets during RecyclerView layout, so the gap between two cards and at each end of
 * the list is mSpacing.
 */
package com.jalvolio.cwf.util.recycler_decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical gap between list cards: above the first card and below every card.
 */
public class VerticalPositionsDecorator extends RecyclerView.ItemDecoration {
    private final int mSpacing;

    public VerticalPositionsDecorator(int spacing) {
        mSpacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only position 0 gets a top offset; giving every row one would double the gap between
        // cards.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mSpacing;
        }
        outRect.bottom = mSpacing;
    }
}
