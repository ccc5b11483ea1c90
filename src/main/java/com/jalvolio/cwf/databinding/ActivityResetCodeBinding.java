/*
 * Binds the activity_reset_code layout, rooted at a ConstraintLayout, to eight required child
 * views. Callers reach bind either directly with an existing view or through inflate, which first
 * builds the view tree. bind checks the ids in field order and constructs the binding only after
 * all eight are found. The first id not found under the root is resolved to its resource name and
 * thrown as a NullPointerException. A view found with an unexpected class fails the implicit cast
 * at its assignment.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class ActivityResetCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButton resetCodeActivityBtnSubmit;

  @NonNull
  public final ImageView resetCodeActivityClose;

  @NonNull
  public final TextView resetCodeActivityCodeDescription;

  @NonNull
  public final TextView resetCodeActivityCodeSendDescription;

  @NonNull
  public final TextView resetCodeActivityEmailText;

  @NonNull
  public final EditText resetCodeActivityFirstName;

  /**
   * The TextInputLayout and the EditText above are separate lookups by separate ids; bind does not
   * check that one sits inside the other.
   */
  @NonNull
  public final TextInputLayout resetCodeActivityResetCodeInput;

  @NonNull
  public final TextView resetCodeActivityResetCodeTitle;

  private ActivityResetCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButton resetCodeActivityBtnSubmit, @NonNull ImageView resetCodeActivityClose,
      @NonNull TextView resetCodeActivityCodeDescription,
      @NonNull TextView resetCodeActivityCodeSendDescription,
      @NonNull TextView resetCodeActivityEmailText, @NonNull EditText resetCodeActivityFirstName,
      @NonNull TextInputLayout resetCodeActivityResetCodeInput,
      @NonNull TextView resetCodeActivityResetCodeTitle) {
    this.rootView = rootView;
    this.resetCodeActivityBtnSubmit = resetCodeActivityBtnSubmit;
    this.resetCodeActivityClose = resetCodeActivityClose;
    this.resetCodeActivityCodeDescription = resetCodeActivityCodeDescription;
    this.resetCodeActivityCodeSendDescription = resetCodeActivityCodeSendDescription;
    this.resetCodeActivityEmailText = resetCodeActivityEmailText;
    this.resetCodeActivityFirstName = resetCodeActivityFirstName;
    this.resetCodeActivityResetCodeInput = resetCodeActivityResetCodeInput;
    this.resetCodeActivityResetCodeTitle = resetCodeActivityResetCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so the inflater returns the layout's own top view. That
    // is the view bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_reset_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetCodeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the search, so a break leaves id at the failed one. If
    // reset_code_activity_close and reset_code_activity_email_text are both absent, the message
    // names reset_code_activity_close because it is checked first.
    missingId: {
      id = R.id.reset_code_activity_btn_submit;
      MainButton resetCodeActivityBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (resetCodeActivityBtnSubmit == null) {
        break missingId;
      }

      id = R.id.reset_code_activity_close;
      ImageView resetCodeActivityClose = ViewBindings.findChildViewById(rootView, id);
      if (resetCodeActivityClose == null) {
        break missingId;
      }

      id = R.id.reset_code_activity_code_description;
      TextView resetCodeActivityCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (resetCodeActivityCodeDescription == null) {
        break missingId;
      }

      id = R.id.reset_code_activity_code_send_description;
      TextView resetCodeActivityCodeSendDescription = ViewBindings.findChildViewById(rootView, id);
      if (resetCodeActivityCodeSendDescription == null) {
        break missingId;
      }

      id = R.id.reset_code_activity_email_text;
      TextView resetCodeActivityEmailText = ViewBindings.findChildViewById(rootView, id);
      if (resetCodeActivityEmailText == null) {
        break missingId;
      }

      id = R.id.reset_code_activity_first_name;
      EditText resetCodeActivityFirstName = ViewBindings.findChildViewById(rootView, id);
      if (resetCodeActivityFirstName == null) {
        break missingId;
      }

      id = R.id.reset_code_activity_reset_code_input;
      TextInputLayout resetCodeActivityResetCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (resetCodeActivityResetCodeInput == null) {
        break missingId;
      }

      id = R.id.reset_code_activity_reset_code_title;
      TextView resetCodeActivityResetCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetCodeActivityResetCodeTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eight lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than as a missing-view error.
      return new ActivityResetCodeBinding((ConstraintLayout) rootView, resetCodeActivityBtnSubmit,
          resetCodeActivityClose, resetCodeActivityCodeDescription,
          resetCodeActivityCodeSendDescription, resetCodeActivityEmailText,
          resetCodeActivityFirstName, resetCodeActivityResetCodeInput,
          resetCodeActivityResetCodeTitle);
    }
    // getResourceName gives the full package-qualified name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
