/*
 * Click listener that dismisses the bottom sheet given at construction, whichever view was
 * clicked, so one instance can serve several views of that sheet.
 */
package com.jalvolio.cwf.ui.listeners;

import android.view.View;

import com.jalvolio.cwf.ui.custom_views.BottomSheetLayout;

/**
 * Click listener that closes the given bottom sheet.
 */
public class CloseBottomListener implements View.OnClickListener {

    private final BottomSheetLayout mBottomSheet;

    public CloseBottomListener(BottomSheetLayout bottomSheet) {
        this.mBottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View view) {
        mBottomSheet.dismissSheet();
    }
}
