/*
 * Gives typed, final references to the views of the fragment_sign_up layout, which has a
 * NestedScrollView root and seventeen required children. Callers go through inflate, which always
 * ends in bind, or call bind on a root they already hold. bind looks each child up in field order
 * and passes all of them to the private constructor. A NullPointerException naming the first
 * absent id means no instance exists, so a caller never sees a partly filled binding.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView activitySignUpButtonBack;

  /**
   * Each input area has two fields, an EditText and a TextInputLayout, and each has its own id and
   * its own null check. A layout that keeps one id but renames the other fails at bind.
   */
  @NonNull
  public final EditText activitySignUpEmail;

  @NonNull
  public final TextInputLayout activitySignUpEmailInput;

  @NonNull
  public final MainButton activitySignUpEnterBtn;

  @NonNull
  public final EditText activitySignUpFirstName;

  @NonNull
  public final TextInputLayout activitySignUpFirstNameInput;

  @NonNull
  public final EditText activitySignUpLastName;

  @NonNull
  public final TextInputLayout activitySignUpLastNameInput;

  @NonNull
  public final EditText activitySignUpPassword;

  @NonNull
  public final TextInputLayout activitySignUpPasswordInput;

  /**
   * Typed as RelativeLayout, so the view under this id must be a RelativeLayout or a subclass for
   * the typed lookup to succeed.
   */
  @NonNull
  public final RelativeLayout activitySignUpPasswordInputContainer;

  @NonNull
  public final CheckBox activitySignUpPrivatePolicyCheck;

  @NonNull
  public final TextView activitySignUpPrivatePolicyText;

  /**
   * A RelativeLayout found below the NestedScrollView. Code that needs the outermost view should
   * use getRoot instead.
   */
  @NonNull
  public final RelativeLayout activitySignUpRootLayout;

  @NonNull
  public final TextView activitySignUpSignUpTitle;

  @NonNull
  public final ImageView signUpPasswordVisible;

  @NonNull
  public final LinearLayout signUpPolicy;

  /**
   * The constructor is private, so bind is the only path that creates instances, and it supplies
   * every argument non-null.
   */
  private FragmentSignUpBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView activitySignUpButtonBack, @NonNull EditText activitySignUpEmail,
      @NonNull TextInputLayout activitySignUpEmailInput, @NonNull MainButton activitySignUpEnterBtn,
      @NonNull EditText activitySignUpFirstName,
      @NonNull TextInputLayout activitySignUpFirstNameInput,
      @NonNull EditText activitySignUpLastName,
      @NonNull TextInputLayout activitySignUpLastNameInput,
      @NonNull EditText activitySignUpPassword,
      @NonNull TextInputLayout activitySignUpPasswordInput,
      @NonNull RelativeLayout activitySignUpPasswordInputContainer,
      @NonNull CheckBox activitySignUpPrivatePolicyCheck,
      @NonNull TextView activitySignUpPrivatePolicyText,
      @NonNull RelativeLayout activitySignUpRootLayout, @NonNull TextView activitySignUpSignUpTitle,
      @NonNull ImageView signUpPasswordVisible, @NonNull LinearLayout signUpPolicy) {
    this.rootView = rootView;
    this.activitySignUpButtonBack = activitySignUpButtonBack;
    this.activitySignUpEmail = activitySignUpEmail;
    this.activitySignUpEmailInput = activitySignUpEmailInput;
    this.activitySignUpEnterBtn = activitySignUpEnterBtn;
    this.activitySignUpFirstName = activitySignUpFirstName;
    this.activitySignUpFirstNameInput = activitySignUpFirstNameInput;
    this.activitySignUpLastName = activitySignUpLastName;
    this.activitySignUpLastNameInput = activitySignUpLastNameInput;
    this.activitySignUpPassword = activitySignUpPassword;
    this.activitySignUpPasswordInput = activitySignUpPasswordInput;
    this.activitySignUpPasswordInputContainer = activitySignUpPasswordInputContainer;
    this.activitySignUpPrivatePolicyCheck = activitySignUpPrivatePolicyCheck;
    this.activitySignUpPrivatePolicyText = activitySignUpPrivatePolicyText;
    this.activitySignUpRootLayout = activitySignUpRootLayout;
    this.activitySignUpSignUpTitle = activitySignUpSignUpTitle;
    this.signUpPasswordVisible = signUpPasswordVisible;
    this.signUpPolicy = signUpPolicy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView, which is the view a fragment or activity should display or add
    // to a container.
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, LayoutInflater still builds layout params for that
    // parent from the XML and returns the root itself. Attaching is then done manually below.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the block. For example, if both
      // activity_sign_up_email and activity_sign_up_sign_up_title are absent, the message names
      // only the email id.
      id = R.id.activity_sign_up_button_back;
      ImageView activitySignUpButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpButtonBack == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_email;
      EditText activitySignUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpEmail == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_email_input;
      TextInputLayout activitySignUpEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpEmailInput == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_enter_btn;
      MainButton activitySignUpEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpEnterBtn == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_first_name;
      EditText activitySignUpFirstName = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpFirstName == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_first_name_input;
      TextInputLayout activitySignUpFirstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpFirstNameInput == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_last_name;
      EditText activitySignUpLastName = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpLastName == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_last_name_input;
      TextInputLayout activitySignUpLastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpLastNameInput == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_password;
      EditText activitySignUpPassword = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpPassword == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_password_input;
      TextInputLayout activitySignUpPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpPasswordInput == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_password_input_container;
      // findChildViewById is generic, so the declared local type fixes the expected view type. A
      // mismatch with the layout surfaces as a ClassCastException at this assignment, not as the
      // missing-view error.
      RelativeLayout activitySignUpPasswordInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpPasswordInputContainer == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_private_policy_check;
      CheckBox activitySignUpPrivatePolicyCheck = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpPrivatePolicyCheck == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_private_policy_text;
      TextView activitySignUpPrivatePolicyText = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpPrivatePolicyText == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_root_layout;
      RelativeLayout activitySignUpRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpRootLayout == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_sign_up_title;
      TextView activitySignUpSignUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpSignUpTitle == null) {
        break missingId;
      }

      // These last two ids lack the activity_sign_up prefix, but they are checked and required the
      // same way as the rest.
      id = R.id.sign_up_password_visible;
      ImageView signUpPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (signUpPasswordVisible == null) {
        break missingId;
      }

      id = R.id.sign_up_policy;
      LinearLayout signUpPolicy = ViewBindings.findChildViewById(rootView, id);
      if (signUpPolicy == null) {
        break missingId;
      }

      // Several arguments share a type (four EditText, four TextInputLayout, two RelativeLayout,
      // two ImageView, two TextView), so a swapped argument would still compile. Keep this order
      // matched to the constructor's parameter order. The cast throws if rootView is not a
      // NestedScrollView.
      return new FragmentSignUpBinding((NestedScrollView) rootView, activitySignUpButtonBack,
          activitySignUpEmail, activitySignUpEmailInput, activitySignUpEnterBtn,
          activitySignUpFirstName, activitySignUpFirstNameInput, activitySignUpLastName,
          activitySignUpLastNameInput, activitySignUpPassword, activitySignUpPasswordInput,
          activitySignUpPasswordInputContainer, activitySignUpPrivatePolicyCheck,
          activitySignUpPrivatePolicyText, activitySignUpRootLayout, activitySignUpSignUpTitle,
          signUpPasswordVisible, signUpPolicy);
    }
    // Reached only through a break. id then still holds the value of the lookup that returned
    // null, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
