/*
 * Binds the log_in_button_email layout, a CardView root that must contain an ImageView with id
 * email_image. Both inflate overloads end in bind, which finds the image, casts the root and
 * returns a binding holding the two.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class LogInButtonEmailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView emailImage;

  private LogInButtonEmailBinding(@NonNull CardView rootView, @NonNull ImageView emailImage) {
    this.rootView = rootView;
    this.emailImage = emailImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogInButtonEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogInButtonEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. When it is true the root is added to parent by
    // hand, so a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.log_in_button_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogInButtonEmailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    // If email_image is absent, the break skips the return and the exception below names that id.
    missingId: {
      id = R.id.email_image;
      ImageView emailImage = ViewBindings.findChildViewById(rootView, id);
      if (emailImage == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new LogInButtonEmailBinding((CardView) rootView, emailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
