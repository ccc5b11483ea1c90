/*
 * Binds the cancel-subscription layout to typed fields under a ConstraintLayout root: two
 * MainButtons, two TextViews and two ImageViews. inflate inflates the layout and hands the result
 * to bind. bind looks the six views up by id in declaration order and returns the binding only
 * when all are present. At the first missing view it throws a NullPointerException carrying that
 * view's resource name.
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

public final class ActivityCancelSubscriptionBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the layout, handed out by getRoot for the caller to place in the
   * view hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButton cancelSubscription;

  @NonNull
  public final TextView cancelSubscriptionDescription;

  @NonNull
  public final ImageView cancelSubscriptionImage;

  @NonNull
  public final TextView cancelSubscriptionTitle;

  @NonNull
  public final ImageView confirmToolbarBackViewImage;

  @NonNull
  public final MainButton keepSubscription;

  /**
   * Only bind calls this private constructor, and only after each view has been found non-null.
   */
  private ActivityCancelSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButton cancelSubscription,
      @NonNull TextView cancelSubscriptionDescription,
      @NonNull ImageView cancelSubscriptionImage,
      @NonNull TextView cancelSubscriptionTitle,
      @NonNull ImageView confirmToolbarBackViewImage,
      @NonNull MainButton keepSubscription) {
    this.rootView = rootView;
    this.cancelSubscription = cancelSubscription;
    this.cancelSubscriptionDescription = cancelSubscriptionDescription;
    this.cancelSubscriptionImage = cancelSubscriptionImage;
    this.cancelSubscriptionTitle = cancelSubscriptionTitle;
    this.confirmToolbarBackViewImage = confirmToolbarBackViewImage;
    this.keepSubscription = keepSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is then responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when attachToParent is true. parent must then be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_cancel_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_subscription;
      MainButton cancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscription == null) {
        break missingId;
      }

      id = R.id.cancel_subscription_description;
      TextView cancelSubscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionDescription == null) {
        break missingId;
      }

      id = R.id.cancel_subscription_image;
      ImageView cancelSubscriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionImage == null) {
        break missingId;
      }

      id = R.id.cancel_subscription_title;
      TextView cancelSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.confirm_toolbar_back_view_image;
      ImageView confirmToolbarBackViewImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmToolbarBackViewImage == null) {
        break missingId;
      }

      id = R.id.keep_subscription;
      MainButton keepSubscription = ViewBindings.findChildViewById(rootView, id);
      if (keepSubscription == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a ConstraintLayout; anything else fails
      // with ClassCastException rather than the missing-view message.
      return new ActivityCancelSubscriptionBinding((ConstraintLayout) rootView, cancelSubscription,
          cancelSubscriptionDescription, cancelSubscriptionImage, cancelSubscriptionTitle,
          confirmToolbarBackViewImage, keepSubscription);
    }
    // id still holds the value assigned just before the break, so getResourceName reports exactly
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
