/*
 * Holds typed references to the views of the activity_main layout. Either inflate overload
 * inflates the layout and hands its top view to bind. bind looks up four required ids beneath that
 * view, wraps one of them in a nested LogInButtonEmailBinding, and passes everything to the
 * private constructor. If any lookup fails, bind stops at that id and throws a
 * NullPointerException naming it, so a returned instance never has a null field.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LogInButtonEmailBinding btnSignUpWithEmail;

  @NonNull
  public final ImageView logoImageStartScreen;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final TextView signUpWithEmail;

  /**
   * Private so that bind is the only way to get an instance; bind supplies each argument only
   * after that argument's null check has passed.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LogInButtonEmailBinding btnSignUpWithEmail,
      @NonNull ImageView logoImageStartScreen, @NonNull TextView signInText,
      @NonNull TextView signUpWithEmail) {
    this.rootView = rootView;
    this.btnSignUpWithEmail = btnSignUpWithEmail;
    this.logoImageStartScreen = logoImageStartScreen;
    this.signInText = signInText;
    this.signUpWithEmail = signUpWithEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root can get layout params from it, but attach is false so the
    // inflater returns the layout's own top view rather than parent. The view is attached by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_sign_up_with_email;
      View btnSignUpWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpWithEmail == null) {
        break missingId;
      }
      // The found view goes to LogInButtonEmailBinding.bind before the remaining ids are checked,
      // so any failure inside that call surfaces ahead of the later lookups.
      LogInButtonEmailBinding binding_btnSignUpWithEmail = LogInButtonEmailBinding.bind(btnSignUpWithEmail);

      id = R.id.logo_image_start_screen;
      ImageView logoImageStartScreen = ViewBindings.findChildViewById(rootView, id);
      if (logoImageStartScreen == null) {
        break missingId;
      }

      id = R.id.sign_in_text;
      TextView signInText = ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
        break missingId;
      }

      id = R.id.sign_up_with_email;
      TextView signUpWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (signUpWithEmail == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, that is, the top view of this layout;
      // any other view type throws ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, binding_btnSignUpWithEmail,
          logoImageStartScreen, signInText, signUpWithEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
