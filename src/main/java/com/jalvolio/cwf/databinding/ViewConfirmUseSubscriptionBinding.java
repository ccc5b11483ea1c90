/*
 * Turns the subscription confirmation layout into a holder of typed references to its six required
 * child views. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. Bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. When every lookup succeeds it builds an immutable instance.
 * getRoot then returns the top ConstraintLayout for the caller to place on screen.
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

public final class ViewConfirmUseSubscriptionBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot so the ViewBinding contract fixes its
   * type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ViewConfirmUseSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull MainButton viewConfirm,
      @NonNull TextView viewConfirmCodeDialogDescription, @NonNull ImageView viewConfirmCodeDialogImage,
      @NonNull TextView viewConfirmCodeDialogTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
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
   * Passing a null parent means the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ViewConfirmUseSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced directly
   * in the addView call.
   */
  @NonNull
  public static ViewConfirmUseSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, but it
    // returns the layout's own root instead of the parent, and bind needs that root to cast and
    // search.
    View root = inflater.inflate(R.layout.view_confirm_use_subscription, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root pointing at the layout's top view rather than
      // at the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmUseSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first three ids come from the com.autospa.mos R class and the last three from this
      // module's R class, so each lookup succeeds only if that constant matches the id actually
      // set in the layout.
      id = com.autospa.mos.R.id.tvCancel;
      // Returns null rather than throwing when no view under the root carries the id, and the
      // break below turns that null into the single error path.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root passed in is not a ConstraintLayout, for example
      // when it comes from a different layout.
      return new ViewConfirmUseSubscriptionBinding((ConstraintLayout) rootView, tvCancel, tvName,
          viewConfirm, viewConfirmCodeDialogDescription, viewConfirmCodeDialogImage,
          viewConfirmCodeDialogTitle);
    }
    // Reached only through a break, so id holds the first missing view; getResourceName turns it
    // into a "package:id/entry" string for the message, and it throws Resources.NotFoundException
    // itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
