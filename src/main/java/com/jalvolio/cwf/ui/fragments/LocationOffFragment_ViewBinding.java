/*
 * Connects a `LocationOffFragment` to its layout. It finds the settings text and the location
 * image, and wires the settings button to a debounced `openLocationSettings()` call. `unbind`
 * clears those two views and the listener, and it throws `IllegalStateException` if called again.
 */
package com.jalvolio.cwf.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

public class LocationOffFragment_ViewBinding implements Unbinder {
    private LocationOffFragment target;

    /**
     * The button is held so that its click listener can be removed in `unbind`.
     */
    private View settingsButton;

    @UiThread
    public LocationOffFragment_ViewBinding(final LocationOffFragment target, View source) {
        this.target = target;

        View view;
        // Both lookups throw if the id is missing or the view has the wrong type.
        target.tvSettingsText = Utils .findRequiredViewAsType(source, R.id.location_settings_text, "field 'tvSettingsText'", TextView.class);
        target.ivLocations = Utils .findRequiredViewAsType(source, R.id.ivLocations, "field 'ivLocations'", ImageView.class);
        view = Utils .findRequiredView(source, R.id.location_settings_btn, "method 'openLocationSettings'");
        settingsButton = view;
        // Debouncing drops rapid repeat taps, so the settings screen is not opened twice by a
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                  target.openLocationSettings();
              }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationOffFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling `target` first is what lets the check above catch a second `unbind`.
        this.target = null;

        target.tvSettingsText = null;
        target.ivLocations = null;

        settingsButton.setOnClickListener(null);
        settingsButton = null;
    }
}
