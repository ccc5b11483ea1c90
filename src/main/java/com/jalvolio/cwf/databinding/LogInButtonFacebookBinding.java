/*
 * Binds the log_in_button_facebook layout: a CardView root and its ImageView facebook_image.
 * inflate creates the tree and delegates to bind. bind either returns a binding with both
 * references set or throws when the image is missing.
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

public final class LogInButtonFacebookBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView facebookImage;

  /**
   * Reachable only from bind, so facebookImage is already known to be non-null here.
   */
  private LogInButtonFacebookBinding(@NonNull CardView rootView,
      @NonNull ImageView facebookImage) {
    this.rootView = rootView;
    this.facebookImage = facebookImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogInButtonFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogInButtonFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the next line calls addView on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.log_in_button_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogInButtonFacebookBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    missingId: {
      id = R.id.facebook_image;
      ImageView facebookImage = ViewBindings.findChildViewById(rootView, id);
      if (facebookImage == null) {
        break missingId;
      }

      return new LogInButtonFacebookBinding((CardView) rootView, facebookImage);
    }
    // Runs only after the break. The resource name of facebook_image goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
