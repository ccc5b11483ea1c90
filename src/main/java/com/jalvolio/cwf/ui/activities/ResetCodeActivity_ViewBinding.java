/*
 * Connects a ResetCodeActivity to its layout. The one-argument constructor searches the activity
 * window's decor view. The two-argument constructor looks up three views by id and writes them
 * into the activity's fields, gives the submit and close buttons listeners that call onSubmitClick
 * and onCloseClick, and loads the required-field string. unbind() clears the fields and detaches
 * both listeners; it nulls target first, so a later call finds null and throws.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;

/**
 * Binds ResetCodeActivity's views, click listeners and string. unbind() may run only once.
 */
public class ResetCodeActivity_ViewBinding implements Unbinder {
  private ResetCodeActivity target;

  /**
   * Kept only so unbind() can remove the listener again.
   */
  private View viewSubmit;

  private View viewClose;

  public ResetCodeActivity_ViewBinding(ResetCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetCodeActivity_ViewBinding(final ResetCodeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is not in the layout.
    target.mEmailText = Utils.findRequiredViewAsType(source, R.id.reset_code_activity_email_text, "field 'mEmailText'", TextView.class);
    target.mCodeInput = Utils.findRequiredViewAsType(source, R.id.reset_code_activity_reset_code_input, "field 'mCodeInput'", TextInputLayout.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.reset_code_activity_first_name, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_code_activity_btn_submit, "method 'onSubmitClick'");
    viewSubmit = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap does
    // not start NewPasswordActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_code_activity_close, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read from the context's resources, not from a view, so unbind() has no view to release for
    // it.
    target.mCodeEmpty = res.getString(R.string.error_required_field);
  }

  @Override
  public void unbind() {
    ResetCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailText = null;
    target.mCodeInput = null;
    target.mCode = null;

    // Removing the listeners drops their references to the activity held by these views.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
