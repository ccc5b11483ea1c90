/*
 * Butter Knife binding for the forgot-password screen. The constructor finds the email field, its
 * input layout and the enter button and stores them on the activity. It attaches a focus listener
 * to the email field and click listeners to the enter and back buttons, and reads one color and
 * three strings from resources. The views that carry listeners are also kept here so that unbind
 * can detach those listeners and clear the activity's view fields.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * Kept only so unbind can remove the listener attached to this view.
   */
  private View view7f09016e;

  private View view7f09016f;

  private View view7f090082;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // The window's decor view is the root of the view tree, so every id lookup searches the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks the id, naming the field in the
    // error message.
    target.mInputTextEmail = Utils.findRequiredViewAsType(source, R.id.forgot_password_text_input, "field 'mInputTextEmail'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.forgot_password_email, "field 'mEmail' and method 'checkEdit'");
    target.mEmail = Utils.castView(view, R.id.forgot_password_email, "field 'mEmail'", EditText.class);
    view7f09016e = view;
    // Passes the focus flag straight to checkEdit, so checkEdit runs both when the email field
    // gains focus and when it loses it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.checkEdit(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password_enter, "field 'mBtnEnter' and method 'requestForgot'");
    target.mBtnEnter = Utils.castView(view, R.id.forgot_password_enter, "field 'mBtnEnter'", MainButton.class);
    view7f09016f = view;
    // A debouncing listener drops a second click that arrives before the first one is handled,
    // which stops a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestForgot(p0);
      }
    });
    // The back button is wired to requestForgot as well, so requestForgot gets the clicked view
    // for both buttons.
    view = Utils.findRequiredView(source, R.id.bnt_back_forgot_password, "method 'requestForgot'");
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestForgot(p0);
      }
    });

    // Color and strings are resolved once, at bind time, from the layout's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorWhite = ContextCompat.getColor(context, R.color.colorWhite);
    target.mWrongEmail = res.getString(R.string.text_not_valid_email);
    target.mReestablish = res.getString(R.string.text_forgot_password_send_link);
    target.mUnParseableServerError = res.getString(R.string.text_not_parse_error);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // unbind can run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputTextEmail = null;
    target.mEmail = null;
    target.mBtnEnter = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity after unbind.
    view7f09016e.setOnFocusChangeListener(null);
    view7f09016e = null;
    view7f09016f.setOnClickListener(null);
    view7f09016f = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
  }
}
