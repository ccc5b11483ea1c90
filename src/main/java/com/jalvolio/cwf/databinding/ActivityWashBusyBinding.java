/*
 * Gives typed access to the activity_wash_busy layout, rooted in a ConstraintLayout, with fields
 * for a bold text, a MainButton, a description text and an image. inflate creates the tree and
 * defers to bind, which looks up the four ids in a fixed order. bind either builds the object or
 * throws, naming the first id it could not find. The fields are final and set once in the private
 * constructor, so each binding always points at a single tree.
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

public final class ActivityWashBusyBinding implements ViewBinding {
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

  private ActivityWashBusyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityWashBusyBoldText,
      @NonNull MainButton activityWashBusyDescriptionDoneBtn,
      @NonNull TextView activityWashBusyDescriptionText, @NonNull ImageView activityWashBusyImage) {
    this.rootView = rootView;
    this.activityWashBusyBoldText = activityWashBusyBoldText;
    this.activityWashBusyDescriptionDoneBtn = activityWashBusyDescriptionDoneBtn;
    this.activityWashBusyDescriptionText = activityWashBusyDescriptionText;
    this.activityWashBusyImage = activityWashBusyImage;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashBusyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashBusyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; when attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wash_busy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashBusyBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error below.
    int id;
    // Lookups run in field order and the first null ends the block, so views after a missing one
    // are never checked.
    missingId: {
      id = R.id.activity_wash_busy_bold_text;
      TextView activityWashBusyBoldText = ViewBindings.findChildViewById(rootView, id);
      if (activityWashBusyBoldText == null) {
        break missingId;
      }

      id = R.id.activity_wash_busy_description_done_btn;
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

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new ActivityWashBusyBinding((ConstraintLayout) rootView, activityWashBusyBoldText,
          activityWashBusyDescriptionDoneBtn, activityWashBusyDescriptionText, activityWashBusyImage);
    }
    // Resources.getResourceName returns the full package:type/entry name, so when only the image
    // is missing the message ends in id/activity_wash_busy_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
