/*
 * Binds the activity_sandbox_fail layout to typed references. inflate builds the view tree and
 * hands its root to bind. bind finds a MainButton, an ImageView and two TextViews beneath that
 * root and passes them, with the root, to the private constructor. Callers reach the tree through
 * getRoot and the public final fields, which cannot change once bind returns.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class ActivitySandboxFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButton sandboxFailBtn;

  @NonNull
  public final ImageView sandboxFailImage;

  @NonNull
  public final TextView sandboxFailRoadbum;

  @NonNull
  public final TextView sandboxFailText;

  private ActivitySandboxFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButton sandboxFailBtn, @NonNull ImageView sandboxFailImage,
      @NonNull TextView sandboxFailRoadbum, @NonNull TextView sandboxFailText) {
    this.rootView = rootView;
    this.sandboxFailBtn = sandboxFailBtn;
    this.sandboxFailImage = sandboxFailImage;
    this.sandboxFailRoadbum = sandboxFailRoadbum;
    this.sandboxFailText = sandboxFailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySandboxFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySandboxFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent, and bind receives the right view. Any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_sandbox_fail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySandboxFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. Only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.sandbox_fail_btn;
      // findChildViewById is generic, so its result is cast to MainButton at this assignment. A
      // view of another class under this id throws ClassCastException instead of giving null.
      MainButton sandboxFailBtn = ViewBindings.findChildViewById(rootView, id);
      if (sandboxFailBtn == null) {
        break missingId;
      }

      id = R.id.sandbox_fail_image;
      ImageView sandboxFailImage = ViewBindings.findChildViewById(rootView, id);
      if (sandboxFailImage == null) {
        break missingId;
      }

      id = R.id.sandbox_fail_roadbum;
      TextView sandboxFailRoadbum = ViewBindings.findChildViewById(rootView, id);
      if (sandboxFailRoadbum == null) {
        break missingId;
      }

      id = R.id.sandbox_fail_text;
      TextView sandboxFailText = ViewBindings.findChildViewById(rootView, id);
      if (sandboxFailText == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySandboxFailBinding((ConstraintLayout) rootView, sandboxFailBtn,
          sandboxFailImage, sandboxFailRoadbum, sandboxFailText);
    }
    // getResourceName turns the numeric id recorded at the break into its package:type/name form.
    // For example, an absent button is reported under id/sandbox_fail_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
