/*
 * Connects a LogInEmailActivity to its layout. The constructor finds each required view under a
 * root view, assigns it to the activity's fields, and attaches focus, text and click listeners
 * that call back into the activity. It also copies a color, two drawables and five strings from
 * resources onto the activity. Views that carry listeners are kept in this object's fields,
 * together with the two text watchers, so unbind can detach exactly what was attached. The
 * constructor must run before the activity uses those fields, and unbind may run only once.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public class LogInEmailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private LogInEmailActivity target;

  private View viewLogInEmail;

  /**
   * Kept so unbind can pass this same instance to removeTextChangedListener, which removes a
   * watcher by identity; a new watcher object would not match.
   */
  private TextWatcher viewLogInEmailTextWatcher;

  private View viewPasswordVisible;

  private View viewLogInPassword;

  private TextWatcher viewLogInPasswordTextWatcher;

  private View viewSignInEnterBtn;

  private View viewForgotPassword;

  private View viewSignUp;

  public LogInEmailActivity_ViewBinding(LogInEmailActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public LogInEmailActivity_ViewBinding(final LogInEmailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, naming its description string, if the id is missing or the
    // view has the wrong type. Layout mismatches therefore surface at bind time rather than as
    // null fields later.
    target.mLogInInput = Utils.findRequiredViewAsType(source, R.id.sign_in_first_text, "field 'mLogInInput'", TextInputLayout.class);
    target.mPasswordInput = Utils.findRequiredViewAsType(source, R.id.sign_in_second_text, "field 'mPasswordInput'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.log_in_email, "field 'mEmail', method 'loginCheck', and method 'loginEnterClick'");
    target.mEmail = Utils.castView(view, R.id.log_in_email, "field 'mEmail'", EditText.class);
    viewLogInEmail = view;
    // Both gaining and losing focus reach loginCheck, and hasFocus tells them apart.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        target.loginCheck(hasFocus);
      }
    });
    viewLogInEmailTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Fires on every edit, including each typed or deleted character and any programmatic
        // setText. As a result, loginEnterClick runs once per change and receives nothing about
        // the text itself.
        target.loginEnterClick();
      }
    };
    ((TextView) view).addTextChangedListener(viewLogInEmailTextWatcher);
    view = Utils.findRequiredView(source, R.id.sign_in_password_visible, "field 'mImageView' and method 'changeSignWindow'");
    target.mImageView = Utils.castView(view, R.id.sign_in_password_visible, "field 'mImageView'", ImageView.class);
    viewPasswordVisible = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous debounced
    // click has been released, which stops double taps from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The eye icon, submit button, forgot-password link and sign-up link all call
        // changeSignWindow with the clicked view, so that method has to branch on the view's id.
        target.changeSignWindow(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_in_password, "field 'mPassword', method 'passwordCheck', and method 'passwordEnterClick'");
    target.mPassword = Utils.castView(view, R.id.log_in_password, "field 'mPassword'", EditText.class);
    viewLogInPassword = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        target.passwordCheck(hasFocus);
      }
    });
    viewLogInPasswordTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        target.passwordEnterClick();
      }
    };
    ((TextView) view).addTextChangedListener(viewLogInPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.sign_in_enter_btn, "field 'mSubmitButton' and method 'changeSignWindow'");
    target.mSubmitButton = Utils.castView(view, R.id.sign_in_enter_btn, "field 'mSubmitButton'", MainButton.class);
    viewSignInEnterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeSignWindow(clickedView);
      }
    });
    // No activity field takes this view; it is stored only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.log_in_forgot_password, "method 'changeSignWindow'");
    viewForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeSignWindow(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up, "method 'changeSignWindow'");
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeSignWindow(clickedView);
      }
    });
    // Colors and drawables are resolved through the source view's context, so they follow that
    // context's theme and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorWhite = ContextCompat.getColor(context, R.color.colorWhite);
    target.mActivePasswordBtn = ContextCompat.getDrawable(context, R.drawable.password_active_icon);
    target.mRestPasswordBtn = ContextCompat.getDrawable(context, R.drawable.ic_password_rest);
    target.mWrongEmail = res.getString(R.string.text_not_valid_email);
    target.mWrongPasswordSize = res.getString(R.string.text_password_size);
    target.mLoginIsEmpty = res.getString(R.string.text_log_null);
    target.mUnParseableServerError = res.getString(R.string.text_not_parse_error);
    target.mReloginMessage = res.getString(R.string.relogin_message);
  }

  @Override
  public void unbind() {
    LogInEmailActivity target = this.target;
    // The target is cleared before anything else, so the binding counts as released even if a
    // later step in this method throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.mLogInInput = null;
    target.mPasswordInput = null;
    target.mEmail = null;
    target.mImageView = null;
    target.mPassword = null;
    target.mSubmitButton = null;

    // Each listener is an anonymous object holding target, so detaching the listeners stops the
    // views from keeping the activity reachable.
    viewLogInEmail.setOnFocusChangeListener(null);
    ((TextView) viewLogInEmail).removeTextChangedListener(viewLogInEmailTextWatcher);
    viewLogInEmailTextWatcher = null;
    viewLogInEmail = null;
    viewPasswordVisible.setOnClickListener(null);
    viewPasswordVisible = null;
    viewLogInPassword.setOnFocusChangeListener(null);
    ((TextView) viewLogInPassword).removeTextChangedListener(viewLogInPasswordTextWatcher);
    viewLogInPasswordTextWatcher = null;
    viewLogInPassword = null;
    viewSignInEnterBtn.setOnClickListener(null);
    viewSignInEnterBtn = null;
    viewForgotPassword.setOnClickListener(null);
    viewForgotPassword = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
  }
}
