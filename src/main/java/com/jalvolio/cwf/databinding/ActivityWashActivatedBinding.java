/*
 * Binds the activity_wash_activated layout, a ConstraintLayout root holding two TextViews, a
 * MainButton and an ImageView, to public final fields. inflate creates the tree detached and
 * passes its root to bind. bind looks up the four views in order and calls the private constructor
 * only when all are present. Otherwise it throws, naming the first missing id.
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

public final class ActivityWashActivatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityWashBusyBoldText;

  @NonNull
  public final MainButton activityWashBusyDescriptionDoneBtn;

  @NonNull
  public final TextView activityWashBusyDescriptionText;

  @NonNull
  public final ImageView activityWashBusyImage;

  private ActivityWashActivatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityWashBusyBoldText,
      @NonNull MainButton activityWashBusyDescriptionDoneBtn,
      @NonNull TextView activityWashBusyDescriptionText, @NonNull ImageView activityWashBusyImage) {
    this.rootView = rootView;
    this.activityWashBusyBoldText = activityWashBusyBoldText;
    this.activityWashBusyDescriptionDoneBtn = activityWashBusyDescriptionDoneBtn;
    this.activityWashBusyDescriptionText = activityWashBusyDescriptionText;
    this.activityWashBusyImage = activityWashBusyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root. The optional attach is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_wash_activated, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashActivatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves with id set to the failed lookup. Views after it are never searched.
    missingId: {
      id = R.id.activity_wash_busy_bold_text;
      TextView activityWashBusyBoldText = ViewBindings.findChildViewById(rootView, id);
      if (activityWashBusyBoldText == null) {
        break missingId;
      }

      id = R.id.activity_wash_busy_description_done_btn;
      // The generic result is cast to MainButton at this assignment. A view of another class
      // throws ClassCastException.
      MainButton activityWashBusyDescriptionDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityWashBusyDescriptionDoneBtn == null) {
        break missingId;
      }

      id = R.id.activity_wash_busy_description_text;
      TextView activityWashBusyDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (activityWashBusyDescriptionText == null) {
        break missingId;
      }

      id = R.id.activity_wash_busy_image;
      ImageView activityWashBusyImage = ViewBindings.findChildViewById(rootView, id);
      if (activityWashBusyImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The arguments must match the constructor's order,
      // where the two TextViews could be swapped without a compile error.
      return new ActivityWashActivatedBinding((ConstraintLayout) rootView,
          activityWashBusyBoldText, activityWashBusyDescriptionDoneBtn,
          activityWashBusyDescriptionText, activityWashBusyImage);
    }
    // Reached only by a break. For example, a missing image gives a message ending in
    // id/activity_wash_busy_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's result non-null for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
