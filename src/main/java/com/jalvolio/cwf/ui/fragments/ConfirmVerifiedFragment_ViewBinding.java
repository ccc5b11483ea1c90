/*
 * Connects a `ConfirmVerifiedFragment` to its inflated layout. The constructor looks up three
 * required text views and the done button, and writes them into the fragment's fields. It installs
 * a debounced click listener that calls `clickBtnDone` and loads the `month_dates` string array.
 * `unbind` undoes the view and listener work and may run only once per instance.
 */
package com.jalvolio.cwf.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

public class ConfirmVerifiedFragment_ViewBinding implements Unbinder {
    private ConfirmVerifiedFragment target;

    /**
     * The button is kept so that `unbind` can remove the listener from the same view it was set
     * on.
     */
    private View view2131296632;

    @UiThread
    public ConfirmVerifiedFragment_ViewBinding(final ConfirmVerifiedFragment target, View source) {
        this.target = target;

        View view;
        // `findRequiredViewAsType` throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mMonthDate = Utils .findRequiredViewAsType(source, R.id.view_verifi_wash_time_container_month_date, "field 'mMonthDate'", TextView.class);
        target.mDateTime = Utils .findRequiredViewAsType(source, R.id.view_verifi_wash_time_container_time, "field 'mDateTime'", TextView.class);
        target.mPackageName = Utils .findRequiredViewAsType(source, R.id.fragment_confirm_verified_extreme_express, "field 'mPackageName'", TextView.class);
        view = Utils .findRequiredView(source, R.id.fragment_confirm_verified_btn_done, "method 'clickBtnDone'");
        view2131296632 = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not call
        // `clickBtnDone` twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View p0) {
                  target.clickBtnDone();
              }
        });
        // The string array is resolved once from the view's context, and `unbind` leaves it in
        // place.
        target.mMonthDates = source.getContext().getResources().getStringArray(R.array.month_dates);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmVerifiedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing `target` first makes any second `unbind` call fail at the check above with
        // `IllegalStateException`.
        this.target = null;

        target.mMonthDate = null;
        target.mDateTime = null;
        target.mPackageName = null;

        view2131296632.setOnClickListener(null);
        view2131296632 = null;
    }
}
