/*
 * Fills ForbidLocationFirstHolder's fields and later releases them. The constructor finds the
 * three views in source by id and type and reads the two messages from the view's resources.
 * unbind clears the view references, and it can succeed only once.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public class ForbidLocationFirstHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and null after it.
     */
    private ForbidLocationFirstHolder target;

    public ForbidLocationFirstHolder_ViewBinding(ForbidLocationFirstHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or the view has
        // another type.
        target.mLocationSettings = Utils.findRequiredViewAsType(source, R.id.location_settings_btn, "field 'mLocationSettings'", MainButton.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.location_settings_text, "field 'mTextView'", TextView.class);
        target.ivLocations = Utils.findRequiredViewAsType(source, R.id.ivLocations, "field 'ivLocations'", ImageView.class);

        // The strings come from the bound view's context resources, so they match its
        // configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mDescriptionSearch = res.getString(R.string.text_search_location_forbid);
        target.mDescriptionCodes = res.getString(R.string.text_search_location_codes_forbid);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForbidLocationFirstHolder target = this.target;
        // Calling unbind again throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the views are set to null; the two description strings stay set.
        target.mLocationSettings = null;
        target.mTextView = null;
        target.ivLocations = null;
    }
}
