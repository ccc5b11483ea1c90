/*
 * RecyclerView calls getItemOffsets for each row during layout. The row's adapter position is
 * compared with the item count held in the layout state.
 */
package com.jalvolio.cwf.util.recycler_decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space below every opening-hours row but the last.
 */
public class HoursOperationMargin extends RecyclerView.ItemDecoration {
    private final int mSpacing;

    public HoursOperationMargin(int spacing) {
        mSpacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // With 4 items, positions 0 to 2 get mSpacing below them and position 3 gets none.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.bottom = mSpacing;
        }
    }
}
