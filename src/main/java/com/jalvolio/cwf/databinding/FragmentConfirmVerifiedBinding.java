/*
 * Gives typed access to fragment_confirm_verified, a RelativeLayout root with a back frame, a done
 * MainButton, three text views, an image, and a nested container wrapped in its own
 * ViewVerifyWashTimeContainerBinding. inflate creates the tree and may attach it, then hands the
 * root to bind. bind finds seven ids in order and turns the last one into a child binding. It
 * builds the object only when all seven are present; otherwise it throws NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class FragmentConfirmVerifiedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentConfirmVerifiedAttendantBack;

  @NonNull
  public final MainButton fragmentConfirmVerifiedBtnDone;

  @NonNull
  public final TextView fragmentConfirmVerifiedExtremeExpress;

  @NonNull
  public final ImageView fragmentConfirmVerifiedImage;

  @NonNull
  public final TextView fragmentConfirmVerifiedWashAddress;

  @NonNull
  public final TextView fragmentConfirmVerifiedWashWasVerified;

  /**
   * Nested binding over the view with id view_verify_wash_time_container; the views inside it are
   * reached through this object's own fields, not through fields of the outer class.
   */
  @NonNull
  public final ViewVerifyWashTimeContainerBinding viewVerifyWashTimeContainer;

  private FragmentConfirmVerifiedBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentConfirmVerifiedAttendantBack,
      @NonNull MainButton fragmentConfirmVerifiedBtnDone,
      @NonNull TextView fragmentConfirmVerifiedExtremeExpress,
      @NonNull ImageView fragmentConfirmVerifiedImage,
      @NonNull TextView fragmentConfirmVerifiedWashAddress,
      @NonNull TextView fragmentConfirmVerifiedWashWasVerified,
      @NonNull ViewVerifyWashTimeContainerBinding viewVerifyWashTimeContainer) {
    this.rootView = rootView;
    this.fragmentConfirmVerifiedAttendantBack = fragmentConfirmVerifiedAttendantBack;
    this.fragmentConfirmVerifiedBtnDone = fragmentConfirmVerifiedBtnDone;
    this.fragmentConfirmVerifiedExtremeExpress = fragmentConfirmVerifiedExtremeExpress;
    this.fragmentConfirmVerifiedImage = fragmentConfirmVerifiedImage;
    this.fragmentConfirmVerifiedWashAddress = fragmentConfirmVerifiedWashAddress;
    this.fragmentConfirmVerifiedWashWasVerified = fragmentConfirmVerifiedWashWasVerified;
    this.viewVerifyWashTimeContainer = viewVerifyWashTimeContainer;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root for bind; if attachToParent is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_confirm_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmVerifiedBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error below.
    int id;
    // Seven lookups in field order, and the first null wins: if both the image and the address
    // text are missing, id is fragment_confirm_verified_image when the block exits, so only the
    // image is reported.
    missingId: {
      id = R.id.fragment_confirm_verified_attendant_back;
      FrameLayout fragmentConfirmVerifiedAttendantBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmVerifiedAttendantBack == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_verified_btn_done;
      MainButton fragmentConfirmVerifiedBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmVerifiedBtnDone == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_verified_extreme_express;
      TextView fragmentConfirmVerifiedExtremeExpress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmVerifiedExtremeExpress == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_verified_image;
      ImageView fragmentConfirmVerifiedImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmVerifiedImage == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_verified_wash_address;
      TextView fragmentConfirmVerifiedWashAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmVerifiedWashAddress == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_verified_wash_was_verified;
      TextView fragmentConfirmVerifiedWashWasVerified = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmVerifiedWashWasVerified == null) {
        break missingId;
      }

      id = R.id.view_verify_wash_time_container;
      // Kept as a plain View, since its only use is being handed to the nested binding's bind on
      // the following line.
      View viewVerifyWashTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyWashTimeContainer == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws, such as one for a missing inner view, is not caught here, so no outer binding is
      // created.
      ViewVerifyWashTimeContainerBinding binding_viewVerifyWashTimeContainer = ViewVerifyWashTimeContainerBinding.bind(viewVerifyWashTimeContainer);

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all lookups pass.
      return new FragmentConfirmVerifiedBinding((RelativeLayout) rootView,
          fragmentConfirmVerifiedAttendantBack, fragmentConfirmVerifiedBtnDone,
          fragmentConfirmVerifiedExtremeExpress, fragmentConfirmVerifiedImage,
          fragmentConfirmVerifiedWashAddress, fragmentConfirmVerifiedWashWasVerified,
          binding_viewVerifyWashTimeContainer);
    }
    // Reached only through a break, so id is always the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
