/*
 * Gives typed access to fragment_delete_account, a LinearLayout holding a body text and two
 * buttons. inflate builds the tree and calls bind. bind looks up the text, then the cancel button,
 * then the confirm button, and throws NullPointerException naming the first one missing.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteAccountBodyText;

  @NonNull
  public final Button deleteAccountCancelBtn;

  @NonNull
  public final Button deleteAccountConfirmBtn;

  private FragmentDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteAccountBodyText, @NonNull Button deleteAccountCancelBtn,
      @NonNull Button deleteAccountConfirmBtn) {
    this.rootView = rootView;
    this.deleteAccountBodyText = deleteAccountBodyText;
    this.deleteAccountCancelBtn = deleteAccountCancelBtn;
    this.deleteAccountConfirmBtn = deleteAccountConfirmBtn;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root for bind; attaching requires a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // These resource names are camelCase, so the R.id constants carry the same spelling as the
      // fields.
      id = R.id.deleteAccountBodyText;
      TextView deleteAccountBodyText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBodyText == null) {
        break missingId;
      }

      id = R.id.deleteAccountCancelBtn;
      Button deleteAccountCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountCancelBtn == null) {
        break missingId;
      }

      id = R.id.deleteAccountConfirmBtn;
      Button deleteAccountConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirmBtn == null) {
        break missingId;
      }

      // The cast happens after all three lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentDeleteAccountBinding((LinearLayout) rootView, deleteAccountBodyText,
          deleteAccountCancelBtn, deleteAccountConfirmBtn);
    }
    // With only the confirm button absent, id is R.id.deleteAccountConfirmBtn at the break, and
    // the message ends in id/deleteAccountConfirmBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
