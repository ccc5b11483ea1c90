/*
 * Connects a `ConfirmWrongLocation` fragment to its layout. It resolves the address, distance and
 * package-name text views, and wires the navigate button to a debounced call of `navigate()`. It
 * also reads the `text_away` string resource. `unbind` clears the views and the listener and
 * throws if it is called a second time.
 */
package com.jalvolio.cwf.ui.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

public class ConfirmWrongLocation_ViewBinding implements Unbinder {
    private ConfirmWrongLocation target;

    /**
     * The button is held so that `unbind` can detach the listener it was given.
     */
    private View navigateButton;

    @UiThread
    public ConfirmWrongLocation_ViewBinding(final ConfirmWrongLocation target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not a `TextView`.
        target.mAdress = Utils .findRequiredViewAsType(source, R.id.fragment_confirm_wrong_location_wash_address, "field 'mAdress'", TextView.class);
        target.mDistance = Utils .findRequiredViewAsType(source, R.id.fragment_confirm_wrong_location_wash_distance, "field 'mDistance'", TextView.class);
        target.mPackageName = Utils .findRequiredViewAsType(source, R.id.fragment_confirm_verified_extreme_express, "field 'mPackageName'", TextView.class);
        view = Utils .findRequiredView(source, R.id.fragment_confirm_wrong_location_navigate, "method 'navigate'");
        navigateButton = view;
        // Debouncing drops quick repeat taps, so `navigate()` runs once per deliberate press.
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                  target.navigate();
              }
        });
        // The string is resolved once from the view's context; `unbind` does not clear it.
        Resources resources = source.getContext().getResources();
        target.mAway = resources.getString(R.string.text_away);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmWrongLocation target = this.target;
        // `target` is nulled right after this check, so a repeated `unbind` throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAdress = null;
        target.mDistance = null;
        target.mPackageName = null;

        // Removing the listener lets go of the anonymous click handler, which holds the fragment
        // through the final `target`.
        navigateButton.setOnClickListener(null);
        navigateButton = null;
    }
}
