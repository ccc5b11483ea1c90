/*
 * Gives typed access to the five required views of the task-progress info layout under a
 * ConstraintLayout root. The inflate overloads build the tree and hand its root to bind. Bind
 * resolves each view by id and throws naming the first one absent. Its fields match the
 * subscription confirmation binding minus tvCancel, so the two holders share field names but come
 * from different layouts.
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

public final class ViewInfoProgressTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its id constant with the subscription confirmation binding, so in each binding the
   * lookup only searches under that binding's own root.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final MainButton viewConfirm;

  @NonNull
  public final TextView viewConfirmCodeDialogDescription;

  @NonNull
  public final ImageView viewConfirmCodeDialogImage;

  @NonNull
  public final TextView viewConfirmCodeDialogTitle;

  /**
   * Private constructor: only bind creates instances, after every child has been found.
   */
  private ViewInfoProgressTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull MainButton viewConfirm,
      @NonNull TextView viewConfirmCodeDialogDescription, @NonNull ImageView viewConfirmCodeDialogImage,
      @NonNull TextView viewConfirmCodeDialogTitle) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewConfirm = viewConfirm;
    this.viewConfirmCodeDialogDescription = viewConfirmCodeDialogDescription;
    this.viewConfirmCodeDialogImage = viewConfirmCodeDialogImage;
    this.viewConfirmCodeDialogTitle = viewConfirmCodeDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflated root carries no container layout params until the caller
   * attaches it.
   */
  @NonNull
  public static ViewInfoProgressTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoProgressTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the ConstraintLayout itself rather than the parent;
    // attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.view_info_progress_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoProgressTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // tvName and viewConfirm take their ids from the com.autospa.mos R class, and the remaining
      // three from this module's R class.
      id = com.autospa.mos.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.viewConfirm;
      MainButton viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      // Reached only if the first two lookups succeeded, so a missing description is reported only
      // when the name and button are present.
      id = R.id.view_confirm_code_dialog_description;
      TextView viewConfirmCodeDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmCodeDialogDescription == null) {
        break missingId;
      }

      id = R.id.view_confirm_code_dialog_image;
      ImageView viewConfirmCodeDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmCodeDialogImage == null) {
        break missingId;
      }

      id = R.id.view_confirm_code_dialog_title;
      TextView viewConfirmCodeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmCodeDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new ViewInfoProgressTaskBinding((ConstraintLayout) rootView, tvName, viewConfirm,
          viewConfirmCodeDialogDescription, viewConfirmCodeDialogImage, viewConfirmCodeDialogTitle);
    }
    // Uses the id left by the failed lookup; getResourceName throws Resources.NotFoundException if
    // that id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
