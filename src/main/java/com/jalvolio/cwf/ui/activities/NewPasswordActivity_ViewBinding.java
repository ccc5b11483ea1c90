/*
 * Wires NewPasswordActivity to its layout. The constructor looks up each view by id and casts it
 * into the matching field. It attaches text watchers on both password fields that call
 * validatePasswords, and debounced click listeners that call onVisibleClick or onSubmitClick. It
 * also loads two drawables and three strings. Views that got listeners are kept in private fields
 * so unbind can detach those same listener objects, clear the view fields and leave the resource
 * fields set.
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

/**
 * Binds NewPasswordActivity's views, listeners and resources. unbind() may run only once.
 */
public class NewPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private NewPasswordActivity target;

  /**
   * Each view that gets a listener is kept here with its watcher, because unbind removes a
   * TextWatcher by the same instance that was added.
   */
  private View viewNewPass;

  private TextWatcher viewNewPassTextWatcher;

  private View viewConfirmPass;

  private TextWatcher viewConfirmPassTextWatcher;

  private View viewNewPassVisibility;

  private View viewConfirmPassVisibility;

  private View viewSubmit;

  public NewPasswordActivity_ViewBinding(NewPasswordActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public NewPasswordActivity_ViewBinding(final NewPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredView helpers throw when the id is missing from the layout, and the
    // message names the field.
    target.mNewPassInput = Utils.findRequiredViewAsType(source, R.id.new_password_activity_new_pass_text, "field 'mNewPassInput'", TextInputLayout.class);
    // One lookup serves both the field and the text watcher, so both refer to the same View
    // object.
    view = Utils.findRequiredView(source, R.id.new_password_activity_new_pass, "field 'mNewPass' and method 'validatePasswords'");
    target.mNewPass = Utils.castView(view, R.id.new_password_activity_new_pass, "field 'mNewPass'", EditText.class);
    viewNewPass = view;
    // Only onTextChanged acts, rerunning validatePasswords on each change. The before and after
    // hooks do nothing.
    viewNewPassTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.validatePasswords();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewNewPassTextWatcher);
    view = Utils.findRequiredView(source, R.id.new_password_activity_new_password_visibility, "field 'mNewPassVisibility' and method 'onVisibleClick'");
    target.mNewPassVisibility = Utils.castView(view, R.id.new_password_activity_new_password_visibility, "field 'mNewPassVisibility'", ImageView.class);
    viewNewPassVisibility = view;
    // Butterknife's debouncing listener ignores a click that comes right after another, so a
    // double tap toggles the field once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisibleClick(p0);
      }
    });
    target.mConfirmPassInput = Utils.findRequiredViewAsType(source, R.id.new_password_activity_confirm_pass_text, "field 'mConfirmPassInput'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.new_password_activity_confirm_pass, "field 'mConfirmPass' and method 'validatePasswords'");
    target.mConfirmPass = Utils.castView(view, R.id.new_password_activity_confirm_pass, "field 'mConfirmPass'", EditText.class);
    viewConfirmPass = view;
    viewConfirmPassTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.validatePasswords();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewConfirmPassTextWatcher);
    view = Utils.findRequiredView(source, R.id.new_password_activity_confirm_pass_visibility, "field 'mConfirmPassVisibility' and method 'onVisibleClick'");
    target.mConfirmPassVisibility = Utils.castView(view, R.id.new_password_activity_confirm_pass_visibility, "field 'mConfirmPassVisibility'", ImageView.class);
    viewConfirmPassVisibility = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisibleClick(p0);
      }
    });
    target.mMinCharacters = Utils.findRequiredViewAsType(source, R.id.new_password_activity_min_characters, "field 'mMinCharacters'", ImageView.class);
    target.mLetterNumberCharacter = Utils.findRequiredViewAsType(source, R.id.new_password_activity_letter_number_character, "field 'mLetterNumberCharacter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.new_password_activity_submit_button, "field 'mSubmitButton' and method 'onSubmitClick'");
    target.mSubmitButton = Utils.castView(view, R.id.new_password_activity_submit_button, "field 'mSubmitButton'", MainButton.class);
    viewSubmit = view;
    // Also debounced, so a quick double tap on submit triggers a single onSubmitClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });

    // Resources are read from the root view's context. ContextCompat loads each drawable in the
    // way that fits the platform level.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mActivePasswordBtn = ContextCompat.getDrawable(context, R.drawable.password_active_icon);
    target.mRestPasswordBtn = ContextCompat.getDrawable(context, R.drawable.ic_password_rest);
    target.mPassNotMatch = res.getString(R.string.text_password_do_not_match);
    target.mPasswordWithSpace = res.getString(R.string.text_password_style_error);
    target.mSuccessPasswordChanged = res.getString(R.string.success_forgot_password_message);
  }

  @Override
  public void unbind() {
    NewPasswordActivity target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled. The drawables and strings keep their values.
    target.mNewPassInput = null;
    target.mNewPass = null;
    target.mNewPassVisibility = null;
    target.mConfirmPassInput = null;
    target.mConfirmPass = null;
    target.mConfirmPassVisibility = null;
    target.mMinCharacters = null;
    target.mLetterNumberCharacter = null;
    target.mSubmitButton = null;

    ((TextView) viewNewPass).removeTextChangedListener(viewNewPassTextWatcher);
    // Each watcher is removed using the same instance added in the constructor, and only then are
    // the references dropped.
    viewNewPassTextWatcher = null;
    viewNewPass = null;
    ((TextView) viewConfirmPass).removeTextChangedListener(viewConfirmPassTextWatcher);
    viewConfirmPassTextWatcher = null;
    viewConfirmPass = null;
    // Clearing the click listeners means the views no longer hold listeners that capture the
    // activity.
    viewNewPassVisibility.setOnClickListener(null);
    viewNewPassVisibility = null;
    viewConfirmPassVisibility.setOnClickListener(null);
    viewConfirmPassVisibility = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
