/*
 * Binds the activity_new_password layout to typed fields. The inflate overloads inflate the layout
 * and pass its top view to bind, which resolves fourteen required ids one after another and then
 * calls the private constructor. A missing id ends the lookup at once with a NullPointerException
 * carrying that id's resource name, so callers either get an instance with every field set or no
 * instance at all. All fields are final and are assigned only in the constructor.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class ActivityNewPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than the
   * plain View declared by the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout confirmInputContainer;

  @NonNull
  public final EditText newPasswordActivityConfirmPass;

  @NonNull
  public final TextInputLayout newPasswordActivityConfirmPassText;

  @NonNull
  public final ImageView newPasswordActivityConfirmPassVisibility;

  @NonNull
  public final ImageView newPasswordActivityLetterNumberCharacter;

  @NonNull
  public final ImageView newPasswordActivityMinCharacters;

  @NonNull
  public final EditText newPasswordActivityNewPass;

  @NonNull
  public final TextInputLayout newPasswordActivityNewPassText;

  @NonNull
  public final ImageView newPasswordActivityNewPasswordVisibility;

  /**
   * MainButton is a class of this app; bind requires the view under this id to be an instance of
   * it.
   */
  @NonNull
  public final MainButton newPasswordActivitySubmitButton;

  @NonNull
  public final RelativeLayout passwordInputContainer;

  @NonNull
  public final TextView resetCodeActivityCodeSendDescription;

  @NonNull
  public final LinearLayout validatorCapital;

  @NonNull
  public final LinearLayout validatorCount;

  /**
   * The argument order matches the field order and the order in which bind checks ids. bind is the
   * only caller, so a new view has to be added to the fields, this constructor and bind together.
   */
  private ActivityNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout confirmInputContainer,
      @NonNull EditText newPasswordActivityConfirmPass,
      @NonNull TextInputLayout newPasswordActivityConfirmPassText,
      @NonNull ImageView newPasswordActivityConfirmPassVisibility,
      @NonNull ImageView newPasswordActivityLetterNumberCharacter,
      @NonNull ImageView newPasswordActivityMinCharacters,
      @NonNull EditText newPasswordActivityNewPass,
      @NonNull TextInputLayout newPasswordActivityNewPassText,
      @NonNull ImageView newPasswordActivityNewPasswordVisibility,
      @NonNull MainButton newPasswordActivitySubmitButton,
      @NonNull RelativeLayout passwordInputContainer,
      @NonNull TextView resetCodeActivityCodeSendDescription,
      @NonNull LinearLayout validatorCapital, @NonNull LinearLayout validatorCount) {
    this.rootView = rootView;
    this.confirmInputContainer = confirmInputContainer;
    this.newPasswordActivityConfirmPass = newPasswordActivityConfirmPass;
    this.newPasswordActivityConfirmPassText = newPasswordActivityConfirmPassText;
    this.newPasswordActivityConfirmPassVisibility = newPasswordActivityConfirmPassVisibility;
    this.newPasswordActivityLetterNumberCharacter = newPasswordActivityLetterNumberCharacter;
    this.newPasswordActivityMinCharacters = newPasswordActivityMinCharacters;
    this.newPasswordActivityNewPass = newPasswordActivityNewPass;
    this.newPasswordActivityNewPassText = newPasswordActivityNewPassText;
    this.newPasswordActivityNewPasswordVisibility = newPasswordActivityNewPasswordVisibility;
    this.newPasswordActivitySubmitButton = newPasswordActivitySubmitButton;
    this.passwordInputContainer = passwordInputContainer;
    this.resetCodeActivityCodeSendDescription = resetCodeActivityCodeSendDescription;
    this.validatorCapital = validatorCapital;
    this.validatorCount = validatorCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. The inflater itself is never asked
    // to attach, so it returns the layout's top view, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Every lookup below writes id before searching, so after a break, id holds the one that
    // failed. Ids are checked in the order shown and only the first missing one is reported. For
    // example, if validator_capital and validator_count are both absent, the message names
    // validator_capital.
    missingId: {
      id = R.id.confirm_input_container;
      RelativeLayout confirmInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmInputContainer == null) {
        break missingId;
      }

      id = R.id.new_password_activity_confirm_pass;
      // findChildViewById is generic, so assigning its result to EditText casts it. A view of
      // another class under this id raises ClassCastException here, not the missing-view error.
      EditText newPasswordActivityConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordActivityConfirmPass == null) {
        break missingId;
      }

      id = R.id.new_password_activity_confirm_pass_text;
      // This is looked up separately from the EditText above. bind does not check how the two
      // views are nested, only that both ids exist beneath rootView.
      TextInputLayout newPasswordActivityConfirmPassText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordActivityConfirmPassText == null) {
        break missingId;
      }

      id = R.id.new_password_activity_confirm_pass_visibility;
      ImageView newPasswordActivityConfirmPassVisibility = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordActivityConfirmPassVisibility == null) {
        break missingId;
      }

      id = R.id.new_password_activity_letter_number_character;
      ImageView newPasswordActivityLetterNumberCharacter = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordActivityLetterNumberCharacter == null) {
        break missingId;
      }

      id = R.id.new_password_activity_min_characters;
      ImageView newPasswordActivityMinCharacters = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordActivityMinCharacters == null) {
        break missingId;
      }

      id = R.id.new_password_activity_new_pass;
      // The two EditText lookups are independent; nothing here compares their contents or ties one
      // to the other.
      EditText newPasswordActivityNewPass = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordActivityNewPass == null) {
        break missingId;
      }

      id = R.id.new_password_activity_new_pass_text;
      TextInputLayout newPasswordActivityNewPassText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordActivityNewPassText == null) {
        break missingId;
      }

      id = R.id.new_password_activity_new_password_visibility;
      ImageView newPasswordActivityNewPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordActivityNewPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.new_password_activity_submit_button;
      MainButton newPasswordActivitySubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordActivitySubmitButton == null) {
        break missingId;
      }

      id = R.id.password_input_container;
      RelativeLayout passwordInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputContainer == null) {
        break missingId;
      }

      id = R.id.reset_code_activity_code_send_description;
      TextView resetCodeActivityCodeSendDescription = ViewBindings.findChildViewById(rootView, id);
      if (resetCodeActivityCodeSendDescription == null) {
        break missingId;
      }

      id = R.id.validator_capital;
      LinearLayout validatorCapital = ViewBindings.findChildViewById(rootView, id);
      if (validatorCapital == null) {
        break missingId;
      }

      id = R.id.validator_count;
      LinearLayout validatorCount = ViewBindings.findChildViewById(rootView, id);
      if (validatorCount == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires it to be this layout's top view. Binding some
      // other view throws ClassCastException, and only after all fourteen lookups have succeeded.
      return new ActivityNewPasswordBinding((LinearLayout) rootView, confirmInputContainer,
          newPasswordActivityConfirmPass, newPasswordActivityConfirmPassText,
          newPasswordActivityConfirmPassVisibility, newPasswordActivityLetterNumberCharacter,
          newPasswordActivityMinCharacters, newPasswordActivityNewPass,
          newPasswordActivityNewPassText, newPasswordActivityNewPasswordVisibility,
          newPasswordActivitySubmitButton, passwordInputContainer,
          resetCodeActivityCodeSendDescription, validatorCapital, validatorCount);
    }
    // Reached only through a break. getResourceName turns the failed integer id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
