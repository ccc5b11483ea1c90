/*
 * Holds typed references to the views of the fragment_wash_was_expired layout, rooted in a
 * ConstraintLayout. Either inflate overload builds the tree and calls bind. bind resolves six
 * required children by id in order and constructs the object only when all of them are found; the
 * first missing one causes a NullPointerException naming it. The last child,
 * view_verify_wash_time_container, is wrapped in a nested ViewWashExpiredBinding instead of being
 * stored as a view.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class FragmentWashWasExpiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentConfirmVerifiedAttendantBack;

  @NonNull
  public final TextView fragmentConfirmVerifiedExtremeExpress;

  @NonNull
  public final MainButton fragmentConfirmVerifiedPurchaseBtn;

  @NonNull
  public final TextView fragmentConfirmVerifiedWashAddress;

  @NonNull
  public final TextView fragmentConfirmVerifiedWashAddressTime;

  /**
   * Nested binding over the view_verify_wash_time_container child, created in bind from the view
   * found at that id.
   */
  @NonNull
  public final ViewWashExpiredBinding viewVerifyWashTimeContainer;

  /**
   * Private; only bind calls it, after every argument has passed a null check.
   */
  private FragmentWashWasExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentConfirmVerifiedAttendantBack,
      @NonNull TextView fragmentConfirmVerifiedExtremeExpress,
      @NonNull MainButton fragmentConfirmVerifiedPurchaseBtn,
      @NonNull TextView fragmentConfirmVerifiedWashAddress,
      @NonNull TextView fragmentConfirmVerifiedWashAddressTime,
      @NonNull ViewWashExpiredBinding viewVerifyWashTimeContainer) {
    this.rootView = rootView;
    this.fragmentConfirmVerifiedAttendantBack = fragmentConfirmVerifiedAttendantBack;
    this.fragmentConfirmVerifiedExtremeExpress = fragmentConfirmVerifiedExtremeExpress;
    this.fragmentConfirmVerifiedPurchaseBtn = fragmentConfirmVerifiedPurchaseBtn;
    this.fragmentConfirmVerifiedWashAddress = fragmentConfirmVerifiedWashAddress;
    this.fragmentConfirmVerifiedWashAddressTime = fragmentConfirmVerifiedWashAddressTime;
    this.viewVerifyWashTimeContainer = viewVerifyWashTimeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWashWasExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and then attaches by hand, so bind gets the layout root. parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentWashWasExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wash_was_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before its lookup, so when a break leaves the labeled block, id still
   * names the view that was not found. For example, a missing purchase button leaves id at
   * R.id.fragment_confirm_verified_purchase_btn.
   */
  @NonNull
  public static FragmentWashWasExpiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_confirm_verified_attendant_back;
      LinearLayout fragmentConfirmVerifiedAttendantBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmVerifiedAttendantBack == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_verified_extreme_express;
      TextView fragmentConfirmVerifiedExtremeExpress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmVerifiedExtremeExpress == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_verified_purchase_btn;
      MainButton fragmentConfirmVerifiedPurchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmVerifiedPurchaseBtn == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_verified_wash_address;
      TextView fragmentConfirmVerifiedWashAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmVerifiedWashAddress == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_verified_wash_address_time;
      TextView fragmentConfirmVerifiedWashAddressTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmVerifiedWashAddressTime == null) {
        break missingId;
      }

      id = R.id.view_verify_wash_time_container;
      View viewVerifyWashTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyWashTimeContainer == null) {
        break missingId;
      }
      // The nested bind runs last, after all direct children were found, so its own failures
      // appear only once this layout's lookups have passed.
      ViewWashExpiredBinding binding_viewVerifyWashTimeContainer = ViewWashExpiredBinding.bind(viewVerifyWashTimeContainer);

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentWashWasExpiredBinding((ConstraintLayout) rootView,
          fragmentConfirmVerifiedAttendantBack, fragmentConfirmVerifiedExtremeExpress,
          fragmentConfirmVerifiedPurchaseBtn, fragmentConfirmVerifiedWashAddress,
          fragmentConfirmVerifiedWashAddressTime, binding_viewVerifyWashTimeContainer);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
