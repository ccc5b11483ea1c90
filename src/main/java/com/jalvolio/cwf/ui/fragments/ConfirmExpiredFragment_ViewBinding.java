/*
 * Binds ConfirmExpiredFragment to its view tree. The constructor looks up the three required
 * TextViews and the purchase button, and routes the button's clicks to transferToDetailsScreen
 * through a DebouncingOnClickListener. It also copies two string resources into the fragment.
 * unbind, reached from the fragment's onDestroyView, clears those view fields and the listener.
 */
package com.jalvolio.cwf.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

public class ConfirmExpiredFragment_ViewBinding implements Unbinder {
  private ConfirmExpiredFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View view7f09017b;

  @UiThread
  public ConfirmExpiredFragment_ViewBinding(final ConfirmExpiredFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the inflated layout or has another
    // type, so a layout change fails here rather than later.
    target.mWashUsedDate = Utils.findRequiredViewAsType(source, R.id.fragment_confirm_verified_wash_address_time, "field 'mWashUsedDate'", TextView.class);
    target.mWashAdress = Utils.findRequiredViewAsType(source, R.id.fragment_confirm_verified_wash_address, "field 'mWashAdress'", TextView.class);
    target.mPackageName = Utils.findRequiredViewAsType(source, R.id.fragment_confirm_verified_extreme_express, "field 'mPackageName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_confirm_verified_purchase_btn, "method 'transferToDetailsScreen'");
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transferToDetailsScreen();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mWashExpl = res.getString(R.string.text_wash_was_used);
    target.mAtWash = res.getString(R.string.text_at);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmExpiredFragment target = this.target;
    // A second call throws, so unbind must run exactly once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWashUsedDate = null;
    target.mWashAdress = null;
    target.mPackageName = null;

    // Removing the listener means the button no longer reaches the fragment through it.
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
  }
}
