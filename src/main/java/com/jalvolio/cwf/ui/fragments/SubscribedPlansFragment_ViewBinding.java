/*
 * Connects SubscribedPlansFragment's annotated fields to its layout. The constructor finds the
 * recycler and the error TextView by id, failing if either is missing or has the wrong type, and
 * loads the no-plans string. unbind clears the two view fields and drops the target reference,
 * while the string field stays set.
 */
package com.jalvolio.cwf.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

public class SubscribedPlansFragment_ViewBinding implements Unbinder {
    private SubscribedPlansFragment target;

    @UiThread
    public SubscribedPlansFragment_ViewBinding(SubscribedPlansFragment target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.wash_services_recycler, "field 'mRecycler'", RecyclerView.class);
        target.mTvError = Utils.findRequiredViewAsType(source, R.id.sync_no_data_text, "field 'mTvError'", TextView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mError = res.getString(R.string.text_wash_no_plans);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscribedPlansFragment target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mTvError = null;
    }


}
