/*
 * Binds the main_button layout: a FrameLayout root holding a CustomButton, an ImageView and a
 * ProgressBar. inflate builds the tree and passes it to bind. bind looks up the three children by
 * id in order and constructs the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.CustomButton;

public final class MainButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * findChildViewById is generic, so assigning its result to CustomButton casts it. If the view
   * with id button is a different class, bind fails with ClassCastException rather than reporting
   * a missing view.
   */
  @NonNull
  public final CustomButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  private MainButtonBinding(@NonNull FrameLayout rootView, @NonNull CustomButton button,
      @NonNull ImageView image, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainButtonBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    // The order is button, image, progress_bar. For example, a layout with the button but no image
    // leaves id at the image's id, and the progress bar is never looked up.
    missingId: {
      id = R.id.button;
      CustomButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The FrameLayout cast applies to the root passed to bind and throws ClassCastException for
      // any other root type.
      return new MainButtonBinding((FrameLayout) rootView, button, image, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
