/*
 * Binds ConfirmStepFragment's next button. One lookup serves both the mButtonNext field and the
 * click handler, which calls clickBtnNext through a DebouncingOnClickListener. unbind clears the
 * field and the listener, and it throws if called twice.
 */
package com.jalvolio.cwf.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public class ConfirmStepFragment_ViewBinding implements Unbinder {
  private ConfirmStepFragment target;

  /**
   * Held so that unbind can remove the click listener from this button.
   */
  private View view7f09017f;

  @UiThread
  public ConfirmStepFragment_ViewBinding(final ConfirmStepFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then throws if the view is not a
    // MainButton.
    view = Utils.findRequiredView(source, R.id.fragment_confirm_wash_next_btn, "field 'mButtonNext' and method 'clickBtnNext'");
    target.mButtonNext = Utils.castView(view, R.id.fragment_confirm_wash_next_btn, "field 'mButtonNext'", MainButton.class);
    view7f09017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonNext = null;

    // Dropping the listener leaves the button with no path back to the fragment.
    view7f09017f.setOnClickListener(null);
    view7f09017f = null;
  }
}
