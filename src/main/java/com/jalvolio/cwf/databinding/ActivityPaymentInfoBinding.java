/*
 * Binds the activity_payment_info layout to five required child views under a LinearLayout root.
 * The two inflate overloads both lead to bind, which checks each id in turn and constructs the
 * binding only when all five are found. Otherwise the first missing id is turned into its resource
 * name and thrown in a NullPointerException.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ActivityPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paymentClose;

  /**
   * Typed only as a FrameLayout here; the binding itself puts nothing inside it.
   */
  @NonNull
  public final FrameLayout paymentFragmentContainer;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final LinearLayout paymentTitle;

  @NonNull
  public final LinearLayout progress;

  private ActivityPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paymentClose, @NonNull FrameLayout paymentFragmentContainer,
      @NonNull TextView paymentText, @NonNull LinearLayout paymentTitle,
      @NonNull LinearLayout progress) {
    this.rootView = rootView;
    this.paymentClose = paymentClose;
    this.paymentFragmentContainer = paymentFragmentContainer;
    this.paymentText = paymentText;
    this.paymentTitle = paymentTitle;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only. Passing false makes the inflater return the inflated
    // top view, which bind later casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // The lookup order is payment_close, payment_fragment_container, payment_text, payment_title,
    // progress. If payment_text and progress are both missing, only payment_text appears in the
    // exception.
    missingId: {
      id = R.id.payment_close;
      ImageView paymentClose = ViewBindings.findChildViewById(rootView, id);
      if (paymentClose == null) {
        break missingId;
      }

      id = R.id.payment_fragment_container;
      FrameLayout paymentFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.payment_text;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.payment_title;
      LinearLayout paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      // The assignment casts the found view to LinearLayout, so a view of another class under this
      // id throws ClassCastException instead of the missing-view exception.
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityPaymentInfoBinding((LinearLayout) rootView, paymentClose,
          paymentFragmentContainer, paymentText, paymentTitle, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
