/*
 * Binds the view_nearest_wash_dialog layout, a ConstraintLayout root with an image, four text
 * views and a MainButton confirm button, to typed fields for a dialog's content. inflate creates
 * the tree, optionally adds it to a parent, and then relies on bind. bind looks up the six
 * children in the order the fields are declared and builds the binding only when all are present.
 * A missing child ends in a NullPointerException that names its resource id, so no half-filled
 * binding ever reaches a caller.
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

public final class ViewNearestWashDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewNearestWashDialogDescription;

  @NonNull
  public final ImageView viewNearestWashDialogImage;

  @NonNull
  public final TextView viewNearestWashDialogNoView;

  @NonNull
  public final MainButton viewNearestWashDialogOkBtn;

  @NonNull
  public final TextView viewNearestWashDialogSecondTitle;

  @NonNull
  public final TextView viewNearestWashDialogTitle;

  private ViewNearestWashDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewNearestWashDialogDescription,
      @NonNull ImageView viewNearestWashDialogImage,
      @NonNull TextView viewNearestWashDialogNoView,
      @NonNull MainButton viewNearestWashDialogOkBtn,
      @NonNull TextView viewNearestWashDialogSecondTitle,
      @NonNull TextView viewNearestWashDialogTitle) {
    this.rootView = rootView;
    this.viewNearestWashDialogDescription = viewNearestWashDialogDescription;
    this.viewNearestWashDialogImage = viewNearestWashDialogImage;
    this.viewNearestWashDialogNoView = viewNearestWashDialogNoView;
    this.viewNearestWashDialogOkBtn = viewNearestWashDialogOkBtn;
    this.viewNearestWashDialogSecondTitle = viewNearestWashDialogSecondTitle;
    this.viewNearestWashDialogTitle = viewNearestWashDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearestWashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and false. Use it when the root
    // will be handed to a dialog or added somewhere by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNearestWashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps layout params that depend on the
    // parent, and still returns the dialog root itself for bind to use.
    View root = inflater.inflate(R.layout.view_nearest_wash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNearestWashDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is read from the imported R class, so the lookup succeeds only if the inflated
      // layout declares that exact id somewhere under the root.
      id = R.id.view_nearest_wash_dialog_description;
      TextView viewNearestWashDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewNearestWashDialogDescription == null) {
        break missingId;
      }

      id = R.id.view_nearest_wash_dialog_image;
      ImageView viewNearestWashDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (viewNearestWashDialogImage == null) {
        break missingId;
      }

      id = R.id.view_nearest_wash_dialog_no_view;
      TextView viewNearestWashDialogNoView = ViewBindings.findChildViewById(rootView, id);
      if (viewNearestWashDialogNoView == null) {
        break missingId;
      }

      id = R.id.view_nearest_wash_dialog_ok_btn;
      // If the view under this id is not a MainButton, the generic return is cast here and throws
      // a ClassCastException before the null check.
      MainButton viewNearestWashDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewNearestWashDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.view_nearest_wash_dialog_second_title;
      TextView viewNearestWashDialogSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNearestWashDialogSecondTitle == null) {
        break missingId;
      }

      id = R.id.view_nearest_wash_dialog_title;
      TextView viewNearestWashDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNearestWashDialogTitle == null) {
        break missingId;
      }

      // Reached only with all six views found. The root must actually be a ConstraintLayout, or
      // this cast throws.
      return new ViewNearestWashDialogBinding((ConstraintLayout) rootView,
          viewNearestWashDialogDescription, viewNearestWashDialogImage,
          viewNearestWashDialogNoView, viewNearestWashDialogOkBtn,
          viewNearestWashDialogSecondTitle, viewNearestWashDialogTitle);
    }
    // id is the one whose lookup came back null. For example, a missing title view produces a
    // message ending in id/view_nearest_wash_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
