/*
 * Binds the layout inflated from fragment_promo_offer_verification: an image, three TextViews and
 * a MainButton under a ConstraintLayout root. inflate creates the tree unattached, adds it to a
 * parent when asked, and passes the root to bind. bind looks up the five children in turn and
 * throws naming the first one absent. Otherwise it builds the binding, whose fields never change
 * afterwards.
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

public final class FragmentPromoOfferVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds references; it sets no text, image or listener on any of these views.
   */
  @NonNull
  public final TextView campaignDescription;

  @NonNull
  public final MainButton campaignDoneButton;

  @NonNull
  public final ImageView campaignImage;

  @NonNull
  public final TextView campaignName;

  @NonNull
  public final TextView campaignPromoCode;

  /**
   * Private, so the only way to get an instance is through bind after all five null checks have
   * passed.
   */
  private FragmentPromoOfferVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campaignDescription, @NonNull MainButton campaignDoneButton,
      @NonNull ImageView campaignImage, @NonNull TextView campaignName,
      @NonNull TextView campaignPromoCode) {
    this.rootView = rootView;
    this.campaignDescription = campaignDescription;
    this.campaignDoneButton = campaignDoneButton;
    this.campaignImage = campaignImage;
    this.campaignName = campaignName;
    this.campaignPromoCode = campaignPromoCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoOfferVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails when the parent is used to add the view; the
   * root passed to bind is always the layout's own top view.
   */
  @NonNull
  public static FragmentPromoOfferVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promo_offer_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoOfferVerificationBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // This id and most below come from a second R class named in full, while campaignImage uses
      // the imported R. bind treats both the same, and a failing id is resolved through rootView's
      // resources either way.
      id = com.autospa.mos.R.id.campaignDescription;
      TextView campaignDescription = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescription == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.campaignDoneButton;
      MainButton campaignDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignDoneButton == null) {
        break missingId;
      }

      id = R.id.campaignImage;
      ImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.campaignName;
      TextView campaignName = ViewBindings.findChildViewById(rootView, id);
      if (campaignName == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.campaignPromoCode;
      TextView campaignPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (campaignPromoCode == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the ConstraintLayout cast is the last
      // check and throws ClassCastException for any other root type.
      return new FragmentPromoOfferVerificationBinding((ConstraintLayout) rootView,
          campaignDescription, campaignDoneButton, campaignImage, campaignName, campaignPromoCode);
    }
    // The exception text carries the full resource name of the first view not found, for example
    // the campaignDescription entry if every view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
