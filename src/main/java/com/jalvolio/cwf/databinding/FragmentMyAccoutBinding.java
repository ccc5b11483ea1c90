/*
 * Holds direct references to the views of the fragment_my_accout layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from the layout and hands its root to
 * bind. bind looks up each required child by ID in a fixed order and stops at the first one that
 * is absent, throwing with that ID's resource name; otherwise it passes every view to the private
 * constructor. The root must be a SwipeRefreshLayout, which also serves as the refresh-layout
 * field.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

/**
 * Instances come only from bind, so once one exists every public field refers to a view that was
 * found in the tree.
 */
public final class FragmentMyAccoutBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and fragmentMyAccountRefreshLayout refers to this same
   * object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView additionalInfoLeftIcon;

  @NonNull
  public final TextView additionalInfoText;

  @NonNull
  public final ImageView changePasswordLeftIcon;

  @NonNull
  public final CardView fragmentAdditionalInfo;

  @NonNull
  public final TextView fragmentCustomerId;

  @NonNull
  public final CardView fragmentMyAccountChangePassword;

  @NonNull
  public final LinearLayout fragmentMyAccountDelete;

  @NonNull
  public final CardView fragmentMyAccountLogOut;

  @NonNull
  public final CardView fragmentMyAccountPaymentInfo;

  @NonNull
  public final CardView fragmentMyAccountPromotionsOffers;

  /**
   * Not a separate child: bind fills it by casting the root, so it is identical to rootView.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentMyAccountRefreshLayout;

  @NonNull
  public final CardView fragmentPointsInfo;

  @NonNull
  public final ImageView logOutLeftIcon;

  @NonNull
  public final ImageView loyaltyPointsArrow;

  @NonNull
  public final TextView loyaltyPointsText;

  @NonNull
  public final TextView loyaltyPointsTittle;

  @NonNull
  public final ImageView paymentInfoLeftIcon;

  @NonNull
  public final TextView promoCount;

  @NonNull
  public final LinearLayout promoCountContainer;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final ImageView promotionsOffersLeftIcon;

  @NonNull
  public final TextView tvClearLogFile;

  @NonNull
  public final AppCompatTextView tvShareFile;

  /**
   * Private so that an instance can only be built by bind after every lookup has succeeded; it
   * stores the references without checking them again.
   */
  private FragmentMyAccoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView additionalInfoLeftIcon, @NonNull TextView additionalInfoText,
      @NonNull ImageView changePasswordLeftIcon, @NonNull CardView fragmentAdditionalInfo,
      @NonNull TextView fragmentCustomerId, @NonNull CardView fragmentMyAccountChangePassword,
      @NonNull LinearLayout fragmentMyAccountDelete, @NonNull CardView fragmentMyAccountLogOut,
      @NonNull CardView fragmentMyAccountPaymentInfo,
      @NonNull CardView fragmentMyAccountPromotionsOffers,
      @NonNull SwipeRefreshLayout fragmentMyAccountRefreshLayout,
      @NonNull CardView fragmentPointsInfo, @NonNull ImageView logOutLeftIcon,
      @NonNull ImageView loyaltyPointsArrow, @NonNull TextView loyaltyPointsText,
      @NonNull TextView loyaltyPointsTittle, @NonNull ImageView paymentInfoLeftIcon,
      @NonNull TextView promoCount, @NonNull LinearLayout promoCountContainer,
      @NonNull TextView promotionText, @NonNull ImageView promotionsOffersLeftIcon,
      @NonNull TextView tvClearLogFile, @NonNull AppCompatTextView tvShareFile) {
    this.rootView = rootView;
    this.additionalInfoLeftIcon = additionalInfoLeftIcon;
    this.additionalInfoText = additionalInfoText;
    this.changePasswordLeftIcon = changePasswordLeftIcon;
    this.fragmentAdditionalInfo = fragmentAdditionalInfo;
    this.fragmentCustomerId = fragmentCustomerId;
    this.fragmentMyAccountChangePassword = fragmentMyAccountChangePassword;
    this.fragmentMyAccountDelete = fragmentMyAccountDelete;
    this.fragmentMyAccountLogOut = fragmentMyAccountLogOut;
    this.fragmentMyAccountPaymentInfo = fragmentMyAccountPaymentInfo;
    this.fragmentMyAccountPromotionsOffers = fragmentMyAccountPromotionsOffers;
    this.fragmentMyAccountRefreshLayout = fragmentMyAccountRefreshLayout;
    this.fragmentPointsInfo = fragmentPointsInfo;
    this.logOutLeftIcon = logOutLeftIcon;
    this.loyaltyPointsArrow = loyaltyPointsArrow;
    this.loyaltyPointsText = loyaltyPointsText;
    this.loyaltyPointsTittle = loyaltyPointsTittle;
    this.paymentInfoLeftIcon = paymentInfoLeftIcon;
    this.promoCount = promoCount;
    this.promoCountContainer = promoCountContainer;
    this.promotionText = promotionText;
    this.promotionsOffersLeftIcon = promotionsOffersLeftIcon;
    this.tvClearLogFile = tvClearLogFile;
    this.tvShareFile = tvShareFile;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the root typed as SwipeRefreshLayout, narrowing the plain View type that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentMyAccoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The root then receives layout params from the
    // parent, and the inflater returns the root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_my_accout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccoutBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and only a full run
    // reaches the return. For example, if tvClearLogFile is missing, every lookup before it
    // succeeds, id is R.id.tvClearLogFile when the break happens, and the message carries that
    // resource name.
    missingId: {
      id = R.id.additionalInfoLeftIcon;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and yields null when no view has the ID.
      ImageView additionalInfoLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoLeftIcon == null) {
        break missingId;
      }

      id = R.id.additionalInfoText;
      TextView additionalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoText == null) {
        break missingId;
      }

      id = R.id.change_password_left_icon;
      ImageView changePasswordLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLeftIcon == null) {
        break missingId;
      }

      id = R.id.fragment_additional_info;
      CardView fragmentAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.fragment_customer_id;
      TextView fragmentCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCustomerId == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_change_password;
      CardView fragmentMyAccountChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountChangePassword == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_delete;
      LinearLayout fragmentMyAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountDelete == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_log_out;
      CardView fragmentMyAccountLogOut = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountLogOut == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_payment_info;
      CardView fragmentMyAccountPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountPaymentInfo == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_promotions_offers;
      CardView fragmentMyAccountPromotionsOffers = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountPromotionsOffers == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so it is cast instead of looked up, since a
      // child search would never match the root. A root of any other type makes this cast throw
      // ClassCastException.
      SwipeRefreshLayout fragmentMyAccountRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.fragmentPointsInfo;
      CardView fragmentPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPointsInfo == null) {
        break missingId;
      }

      id = R.id.log_out_left_icon;
      ImageView logOutLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (logOutLeftIcon == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsArrow;
      ImageView loyaltyPointsArrow = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsArrow == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsText;
      TextView loyaltyPointsText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsText == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsTittle;
      TextView loyaltyPointsTittle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsTittle == null) {
        break missingId;
      }

      id = R.id.payment_info_left_icon;
      ImageView paymentInfoLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoLeftIcon == null) {
        break missingId;
      }

      id = R.id.promoCount;
      TextView promoCount = ViewBindings.findChildViewById(rootView, id);
      if (promoCount == null) {
        break missingId;
      }

      id = R.id.promoCountContainer;
      LinearLayout promoCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoCountContainer == null) {
        break missingId;
      }

      id = R.id.promotionText;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.promotions_offers_left_icon;
      ImageView promotionsOffersLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionsOffersLeftIcon == null) {
        break missingId;
      }

      id = R.id.tvClearLogFile;
      TextView tvClearLogFile = ViewBindings.findChildViewById(rootView, id);
      if (tvClearLogFile == null) {
        break missingId;
      }

      id = R.id.tvShareFile;
      AppCompatTextView tvShareFile = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFile == null) {
        break missingId;
      }

      return new FragmentMyAccoutBinding((SwipeRefreshLayout) rootView, additionalInfoLeftIcon,
          additionalInfoText, changePasswordLeftIcon, fragmentAdditionalInfo, fragmentCustomerId,
          fragmentMyAccountChangePassword, fragmentMyAccountDelete, fragmentMyAccountLogOut,
          fragmentMyAccountPaymentInfo, fragmentMyAccountPromotionsOffers,
          fragmentMyAccountRefreshLayout, fragmentPointsInfo, logOutLeftIcon, loyaltyPointsArrow,
          loyaltyPointsText, loyaltyPointsTittle, paymentInfoLeftIcon, promoCount,
          promoCountContainer, promotionText, promotionsOffersLeftIcon, tvClearLogFile,
          tvShareFile);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, in line with the non-null contract
    // of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
