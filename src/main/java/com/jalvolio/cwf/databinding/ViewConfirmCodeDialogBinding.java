/*
 * Gives typed access to the view_confirm_code_dialog layout, whose root is a ConstraintLayout. Its
 * children are a title, a description, an image, a text view and a MainButton. Either inflate
 * overload builds the tree and hands it to bind. bind resolves the five ids in order and throws on
 * the first missing one. The root is cast and the binding constructed only after all five are
 * found.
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

public final class ViewConfirmCodeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewConfirmCodeDialogDescription;

  @NonNull
  public final ImageView viewConfirmCodeDialogImage;

  @NonNull
  public final TextView viewConfirmCodeDialogNoView;

  @NonNull
  public final MainButton viewConfirmCodeDialogOkBtn;

  @NonNull
  public final TextView viewConfirmCodeDialogTitle;

  private ViewConfirmCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewConfirmCodeDialogDescription,
      @NonNull ImageView viewConfirmCodeDialogImage, @NonNull TextView viewConfirmCodeDialogNoView,
      @NonNull MainButton viewConfirmCodeDialogOkBtn,
      @NonNull TextView viewConfirmCodeDialogTitle) {
    this.rootView = rootView;
    this.viewConfirmCodeDialogDescription = viewConfirmCodeDialogDescription;
    this.viewConfirmCodeDialogImage = viewConfirmCodeDialogImage;
    this.viewConfirmCodeDialogNoView = viewConfirmCodeDialogNoView;
    this.viewConfirmCodeDialogOkBtn = viewConfirmCodeDialogOkBtn;
    this.viewConfirmCodeDialogTitle = viewConfirmCodeDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout params; the
   * caller places getRoot().
   */
  @NonNull
  public static ViewConfirmCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached with addView only when attachToParent is true, which needs a non-null
   * parent. The parent reaches the inflater either way to shape layout params.
   */
  @NonNull
  public static ViewConfirmCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_confirm_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical id order: description, image, no_view, ok_btn, title. That order,
   * not screen position, decides which id is reported when several are absent. With the image and
   * the title both missing, the exception names the image.
   */
  @NonNull
  public static ViewConfirmCodeDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    missingId: {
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

      id = R.id.view_confirm_code_dialog_no_view;
      TextView viewConfirmCodeDialogNoView = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmCodeDialogNoView == null) {
        break missingId;
      }

      id = R.id.view_confirm_code_dialog_ok_btn;
      // The result is checked as a MainButton on assignment, so a view of another class with this
      // id throws ClassCastException rather than the missing-view exception.
      MainButton viewConfirmCodeDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmCodeDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.view_confirm_code_dialog_title;
      TextView viewConfirmCodeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmCodeDialogTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after every lookup has succeeded.
      return new ViewConfirmCodeDialogBinding((ConstraintLayout) rootView,
          viewConfirmCodeDialogDescription, viewConfirmCodeDialogImage,
          viewConfirmCodeDialogNoView, viewConfirmCodeDialogOkBtn, viewConfirmCodeDialogTitle);
    }
    // Reached only through a break. getResourceName builds the readable id, and throws
    // Resources.NotFoundException if these resources do not define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
