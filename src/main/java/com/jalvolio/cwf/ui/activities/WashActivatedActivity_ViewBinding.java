/*
 * Hooks the done button of a WashActivatedActivity to openThankYouScreen with a debounced click
 * listener, and removes that listener on unbind. A missing button id makes the lookup throw at
 * bind time. A second unbind throws because the target has already been cleared.
 */
package com.jalvolio.cwf.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

public class WashActivatedActivity_ViewBinding implements Unbinder {
  private WashActivatedActivity target;

  /**
   * Kept only so unbind can detach the listener from the done button.
   */
  private View view7f090063;

  public WashActivatedActivity_ViewBinding(WashActivatedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WashActivatedActivity_ViewBinding(final WashActivatedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_wash_busy_description_done_btn, "method 'openThankYouScreen'");
    view7f090063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openThankYouScreen();
      }
    });
  }

  @Override
  public void unbind() {
    WashActivatedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090063.setOnClickListener(null);
    view7f090063 = null;
  }
}
