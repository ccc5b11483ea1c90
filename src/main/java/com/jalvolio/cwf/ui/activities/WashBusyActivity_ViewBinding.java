/*
 * Links WashBusyActivity's done button to onDoneClick through a debounced listener, and removes
 * that link on unbind. The activity and button are held only between construction and unbind.
 */
package com.jalvolio.cwf.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

public class WashBusyActivity_ViewBinding implements Unbinder {
  private WashBusyActivity target;

  private View view2131296355;

  public WashBusyActivity_ViewBinding(WashBusyActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WashBusyActivity_ViewBinding(final WashBusyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the message names the method it was meant for.
    view = Utils.findRequiredView(source, R.id.activity_wash_busy_description_done_btn, "method 'onDoneClick'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
