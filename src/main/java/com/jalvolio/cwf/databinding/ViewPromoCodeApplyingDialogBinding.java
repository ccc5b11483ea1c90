/*
 * Binds the view_promo_code_applying_dialog layout into public final fields. The ScrollView root
 * holds a Barrier, title, description and no-button TextViews, an ImageView, a MainButton, a
 * PromoCodeInput and a LinearLayout. Both inflate overloads end in bind, which looks up the eight
 * children by ID in field-name order and returns a binding only if all exist; otherwise it throws
 * a NullPointerException naming the first missing ID. The root must be a ScrollView for the final
 * cast to succeed.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;
import com.jalvolio.cwf.util.custom_views.PromoCodeInput;

public final class ViewPromoCodeApplyingDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A Barrier from the ConstraintLayout library; it is bound like any other child, so the layout
   * must keep a view with ID barrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView promoCodeApplyDescriptionDF;

  @NonNull
  public final ImageView promoCodeApplyImageDF;

  @NonNull
  public final TextView promoCodeApplyNoButtonDF;

  /**
   * MainButton and PromoCodeInput below come from this app's custom_views package. bind assigns
   * lookup results to these types, so a different class under the same ID throws
   * ClassCastException.
   */
  @NonNull
  public final MainButton promoCodeApplyOkButtonDF;

  @NonNull
  public final PromoCodeInput promoCodeApplyPromoInputContainerDF;

  @NonNull
  public final TextView promoCodeApplyTitleDF;

  @NonNull
  public final LinearLayout promoCodeView;

  /**
   * Called only from bind once all eight children are non-null; fields are assigned once in
   * declaration order.
   */
  private ViewPromoCodeApplyingDialogBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrier, @NonNull TextView promoCodeApplyDescriptionDF,
      @NonNull ImageView promoCodeApplyImageDF, @NonNull TextView promoCodeApplyNoButtonDF,
      @NonNull MainButton promoCodeApplyOkButtonDF,
      @NonNull PromoCodeInput promoCodeApplyPromoInputContainerDF,
      @NonNull TextView promoCodeApplyTitleDF, @NonNull LinearLayout promoCodeView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.promoCodeApplyDescriptionDF = promoCodeApplyDescriptionDF;
    this.promoCodeApplyImageDF = promoCodeApplyImageDF;
    this.promoCodeApplyNoButtonDF = promoCodeApplyNoButtonDF;
    this.promoCodeApplyOkButtonDF = promoCodeApplyOkButtonDF;
    this.promoCodeApplyPromoInputContainerDF = promoCodeApplyPromoInputContainerDF;
    this.promoCodeApplyTitleDF = promoCodeApplyTitleDF;
    this.promoCodeView = promoCodeView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoCodeApplyingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromoCodeApplyingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ScrollView root rather than the parent.
    // Attaching, when requested, happens by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_promo_code_applying_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromoCodeApplyingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any break leaves id set to the failing lookup. barrier is checked first, so a layout lacking
    // both barrier and promoCodeView reports only barrier.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.promoCodeApplyDescriptionDF;
      TextView promoCodeApplyDescriptionDF = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeApplyDescriptionDF == null) {
        break missingId;
      }

      id = R.id.promoCodeApplyImageDF;
      ImageView promoCodeApplyImageDF = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeApplyImageDF == null) {
        break missingId;
      }

      id = R.id.promoCodeApplyNoButtonDF;
      TextView promoCodeApplyNoButtonDF = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeApplyNoButtonDF == null) {
        break missingId;
      }

      id = R.id.promoCodeApplyOkButtonDF;
      MainButton promoCodeApplyOkButtonDF = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeApplyOkButtonDF == null) {
        break missingId;
      }

      id = R.id.promoCodeApplyPromoInputContainerDF;
      PromoCodeInput promoCodeApplyPromoInputContainerDF = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeApplyPromoInputContainerDF == null) {
        break missingId;
      }

      id = R.id.promoCodeApplyTitleDF;
      TextView promoCodeApplyTitleDF = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeApplyTitleDF == null) {
        break missingId;
      }

      id = R.id.promoCodeView;
      LinearLayout promoCodeView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeView == null) {
        break missingId;
      }

      // The ScrollView cast is made only after every lookup has passed, so a missing child is
      // reported before a wrong root type would be.
      return new ViewPromoCodeApplyingDialogBinding((ScrollView) rootView, barrier,
          promoCodeApplyDescriptionDF, promoCodeApplyImageDF, promoCodeApplyNoButtonDF,
          promoCodeApplyOkButtonDF, promoCodeApplyPromoInputContainerDF, promoCodeApplyTitleDF,
          promoCodeView);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
