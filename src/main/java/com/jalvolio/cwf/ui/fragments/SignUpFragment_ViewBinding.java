/*
 * Connects SignUpFragment to its layout. The constructor finds each required view by id, casts it
 * and stores it in the fragment's fields. It also attaches focus, text and click listeners that
 * forward to the fragment's handlers, and loads drawables and strings from resources. Views that
 * receive listeners are also kept here, so unbind can detach exactly those listeners and then null
 * the fragment's view fields. unbind works once per binding, and a second call throws.
 */
package com.jalvolio.cwf.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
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

public class SignUpFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which also serves as the marker that the bindings are already cleared.
   */
  private SignUpFragment target;

  /**
   * Views carrying listeners, and their text watchers, are kept here because
   * removeTextChangedListener needs the very watcher object that was added.
   */
  private View view7f090047;

  private TextWatcher view7f090047TextWatcher;

  private View view7f0902f7;

  private View view7f09004e;

  private TextWatcher view7f09004eTextWatcher;

  private View view7f09004a;

  private TextWatcher view7f09004aTextWatcher;

  private View view7f09004c;

  private TextWatcher view7f09004cTextWatcher;

  private View view7f090049;

  private View view7f090051;

  private View view7f090046;

  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mFirstNameInput = Utils.findRequiredViewAsType(source, R.id.activity_sign_up_first_name_input, "field 'mFirstNameInput'", TextInputLayout.class);
    target.mLastNameInput = Utils.findRequiredViewAsType(source, R.id.activity_sign_up_last_name_input, "field 'mLastNameInput'", TextInputLayout.class);
    target.mEmailInput = Utils.findRequiredViewAsType(source, R.id.activity_sign_up_email_input, "field 'mEmailInput'", TextInputLayout.class);
    target.mPasswordInput = Utils.findRequiredViewAsType(source, R.id.activity_sign_up_password_input, "field 'mPasswordInput'", TextInputLayout.class);
    // loginEnterClick appears twice in the description because it is bound to both focus changes
    // and text changes of the email view.
    view = Utils.findRequiredView(source, R.id.activity_sign_up_email, "field 'mEmail', method 'changeEmail', method 'loginEnterClick', and method 'loginEnterClick'");
    target.mEmail = Utils.castView(view, R.id.activity_sign_up_email, "field 'mEmail'", EditText.class);
    view7f090047 = view;
    // On every focus change, gained or lost, changeEmail runs first and loginEnterClick second, so
    // the second can clear an error the first just set.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.changeEmail(p1);
        target.loginEnterClick();
      }
    });
    // Only onTextChanged forwards to the fragment, so the handler runs on every edit, deletions
    // included. The other two callbacks do nothing.
    view7f090047TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.loginEnterClick();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090047TextWatcher);
    view = Utils.findRequiredView(source, R.id.sign_up_password_visible, "field 'mImageView' and method 'changeBtnColor'");
    target.mImageView = Utils.castView(view, R.id.sign_up_password_visible, "field 'mImageView'", ImageView.class);
    view7f0902f7 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one, so quick repeated taps do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBtnColor(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_sign_up_password, "field 'mPassword', method 'changePassword', method 'passwordEnterClick', and method 'passwordEnterClick'");
    target.mPassword = Utils.castView(view, R.id.activity_sign_up_password, "field 'mPassword'", EditText.class);
    view7f09004e = view;
    // The password field follows the email pattern: changePassword on any focus change, then
    // passwordEnterClick.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.changePassword(p1);
        target.passwordEnterClick();
      }
    });
    view7f09004eTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.passwordEnterClick();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f09004eTextWatcher);
    // The name fields get only text watchers, with no focus listener, so their errors are set only
    // by validateFields on submit.
    view = Utils.findRequiredView(source, R.id.activity_sign_up_first_name, "field 'mFirstName' and method 'firstNameClick'");
    target.mFirstName = Utils.castView(view, R.id.activity_sign_up_first_name, "field 'mFirstName'", EditText.class);
    view7f09004a = view;
    view7f09004aTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.firstNameClick();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f09004aTextWatcher);
    view = Utils.findRequiredView(source, R.id.activity_sign_up_last_name, "field 'mLastName' and method 'lastNameClick'");
    target.mLastName = Utils.castView(view, R.id.activity_sign_up_last_name, "field 'mLastName'", EditText.class);
    view7f09004c = view;
    view7f09004cTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.lastNameClick();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f09004cTextWatcher);
    view = Utils.findRequiredView(source, R.id.activity_sign_up_enter_btn, "field 'mSubmitButton' and method 'changeBtnColor'");
    target.mSubmitButton = Utils.castView(view, R.id.activity_sign_up_enter_btn, "field 'mSubmitButton'", MainButton.class);
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBtnColor(p0);
      }
    });
    // The checkbox is wired through a click listener, not a checked-change listener, so setChecked
    // calls from the fragment never reach changeBtnColor.
    view = Utils.findRequiredView(source, R.id.activity_sign_up_private_policy_check, "field 'mCheckBox' and method 'changeBtnColor'");
    target.mCheckBox = Utils.castView(view, R.id.activity_sign_up_private_policy_check, "field 'mCheckBox'", CheckBox.class);
    view7f090051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBtnColor(p0);
      }
    });
    target.mPrivatePolicy = Utils.findRequiredViewAsType(source, R.id.activity_sign_up_private_policy_text, "field 'mPrivatePolicy'", TextView.class);
    // The back button has no field in the fragment. Only its listener is attached, and the view is
    // kept here so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.activity_sign_up_button_back, "method 'changeBtnColor'");
    view7f090046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBtnColor(p0);
      }
    });

    // Drawables and strings are read once from the layout's context at bind time and assigned
    // directly to the fragment's fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mActivePasswordBtn = ContextCompat.getDrawable(context, R.drawable.password_active_icon);
    target.mRestPasswordBtn = ContextCompat.getDrawable(context, R.drawable.ic_password_rest);
    target.mUnParseableServerError = res.getString(R.string.text_not_parse_error);
    target.mNotValidEmail = res.getString(R.string.text_not_valid_email);
    target.mFirstNameWrong = res.getString(R.string.text_user_name_empty);
    target.mLastNameWrong = res.getString(R.string.text_user_last_name_empty);
    target.mUserNameHasNumbers = res.getString(R.string.text_user_name_is_numbers);
  }

  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    // Calling unbind a second time fails here, which is why the fragment nulls its Unbinder after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so it holds no references to the destroyed view
    // hierarchy.
    target.mFirstNameInput = null;
    target.mLastNameInput = null;
    target.mEmailInput = null;
    target.mPasswordInput = null;
    target.mEmail = null;
    target.mImageView = null;
    target.mPassword = null;
    target.mFirstName = null;
    target.mLastName = null;
    target.mSubmitButton = null;
    target.mCheckBox = null;
    target.mPrivatePolicy = null;

    // Each listener is detached before its stored view reference is dropped.
    view7f090047.setOnFocusChangeListener(null);
    ((TextView) view7f090047).removeTextChangedListener(view7f090047TextWatcher);
    view7f090047TextWatcher = null;
    view7f090047 = null;
    view7f0902f7.setOnClickListener(null);
    view7f0902f7 = null;
    view7f09004e.setOnFocusChangeListener(null);
    ((TextView) view7f09004e).removeTextChangedListener(view7f09004eTextWatcher);
    view7f09004eTextWatcher = null;
    view7f09004e = null;
    ((TextView) view7f09004a).removeTextChangedListener(view7f09004aTextWatcher);
    view7f09004aTextWatcher = null;
    view7f09004a = null;
    ((TextView) view7f09004c).removeTextChangedListener(view7f09004cTextWatcher);
    view7f09004cTextWatcher = null;
    view7f09004c = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
    view7f090051.setOnClickListener(null);
    view7f090051 = null;
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
  }
}
