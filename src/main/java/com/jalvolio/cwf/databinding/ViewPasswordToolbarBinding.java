/*
 * Binds the view_password_toolbar layout into typed fields: a LinearLayout root, a close ImageView
 * and a title TextView. Both inflate overloads end in bind, which finds each child by ID and
 * returns a binding only once every child is found; otherwise it throws, naming the first missing
 * ID.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewPasswordToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changePasswordActivityClose;

  @NonNull
  public final TextView passwordToolbarTitle;

  private ViewPasswordToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changePasswordActivityClose, @NonNull TextView passwordToolbarTitle) {
    this.rootView = rootView;
    this.changePasswordActivityClose = changePasswordActivityClose;
    this.passwordToolbarTitle = passwordToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasswordToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent. The addView
    // below attaches it instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_password_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break leaves id holding the lookup that failed, so the code after this block names that
    // view. The close button is checked first, so if both children are absent only
    // change_password_activity_close is reported.
    missingId: {
      id = R.id.change_password_activity_close;
      ImageView changePasswordActivityClose = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordActivityClose == null) {
        break missingId;
      }

      id = R.id.password_toolbar_title;
      TextView passwordToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordToolbarTitle == null) {
        break missingId;
      }

      return new ViewPasswordToolbarBinding((LinearLayout) rootView, changePasswordActivityClose,
          passwordToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
