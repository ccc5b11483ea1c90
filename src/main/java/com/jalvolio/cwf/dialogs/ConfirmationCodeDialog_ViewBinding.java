/*
 * Connects the dialog's OK and cancel views to its onConfirmClick and onCancelClick handlers. Each
 * clicked view is kept in a field so unbind can detach its listener later. The constructor
 * resolves both views from source, and unbind may run once; a second call throws.
 */
package com.jalvolio.cwf.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

public class ConfirmationCodeDialog_ViewBinding implements Unbinder {
  private ConfirmationCodeDialog target;

  private View view2131297252;

  private View view2131297251;

  @UiThread
  public ConfirmationCodeDialog_ViewBinding(ConfirmationCodeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source. The quoted text names the handler
    // that needed it, for that error message.
    view = Utils.findRequiredView(source, R.id.view_confirm_code_dialog_ok_btn, "method 'onConfirmClick'");
    view2131297252 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_confirm_code_dialog_no_view, "method 'onCancelClick'");
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings that are already cleared, so a repeated unbind is rejected
    // instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
  }
}
