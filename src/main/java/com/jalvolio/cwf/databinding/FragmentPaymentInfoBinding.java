/*
 * Gives the payment-info screen one object whose typed fields point at its child views, so callers
 * skip repeated id lookups. The two inflate overloads build the view tree and pass its root to
 * bind. bind looks up every required child under that root, stops at the first one that is absent
 * and throws with its resource name. Otherwise it hands all the views to the private constructor.
 * The fields are final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class FragmentPaymentInfoBinding implements ViewBinding {
  /**
   * Top view of the layout, reached only through getRoot, which returns it already typed as a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is filled by bind from the id looked up for it there, and bind builds no
   * object while any lookup returns null, so none of these fields is null.
   */
  @NonNull
  public final TextInputLayout paymentArdCvvText;

  @NonNull
  public final TextInputLayout paymentArdDataText;

  @NonNull
  public final TextInputLayout paymentArdNumberText;

  @NonNull
  public final EditText paymentCardCvvEdit;

  @NonNull
  public final LinearLayout paymentCardDataLayout;

  @NonNull
  public final ImageView paymentCardIcon;

  @NonNull
  public final EditText paymentCardMontYear;

  @NonNull
  public final EditText paymentCardNumberInput;

  @NonNull
  public final TextInputLayout paymentFirstTextInput;

  @NonNull
  public final TextView paymentFooter;

  @NonNull
  public final MainButton paymentInfoBtnSubmit;

  @NonNull
  public final EditText paymentNameOfCard;

  @NonNull
  public final TextInputLayout paymentNameSecondText;

  @NonNull
  public final Button paymentSkip;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final EditText paymentZipCode;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private FragmentPaymentInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout paymentArdCvvText, @NonNull TextInputLayout paymentArdDataText,
      @NonNull TextInputLayout paymentArdNumberText, @NonNull EditText paymentCardCvvEdit,
      @NonNull LinearLayout paymentCardDataLayout, @NonNull ImageView paymentCardIcon,
      @NonNull EditText paymentCardMontYear, @NonNull EditText paymentCardNumberInput,
      @NonNull TextInputLayout paymentFirstTextInput, @NonNull TextView paymentFooter,
      @NonNull MainButton paymentInfoBtnSubmit, @NonNull EditText paymentNameOfCard,
      @NonNull TextInputLayout paymentNameSecondText, @NonNull Button paymentSkip,
      @NonNull TextView paymentTitle, @NonNull EditText paymentZipCode) {
    this.rootView = rootView;
    this.paymentArdCvvText = paymentArdCvvText;
    this.paymentArdDataText = paymentArdDataText;
    this.paymentArdNumberText = paymentArdNumberText;
    this.paymentCardCvvEdit = paymentCardCvvEdit;
    this.paymentCardDataLayout = paymentCardDataLayout;
    this.paymentCardIcon = paymentCardIcon;
    this.paymentCardMontYear = paymentCardMontYear;
    this.paymentCardNumberInput = paymentCardNumberInput;
    this.paymentFirstTextInput = paymentFirstTextInput;
    this.paymentFooter = paymentFooter;
    this.paymentInfoBtnSubmit = paymentInfoBtnSubmit;
    this.paymentNameOfCard = paymentNameOfCard;
    this.paymentNameSecondText = paymentNameSecondText;
    this.paymentSkip = paymentSkip;
    this.paymentTitle = paymentTitle;
    this.paymentZipCode = paymentZipCode;
  }

  /**
   * Meets the ViewBinding contract with the narrower NestedScrollView return type, so callers can
   * use scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Form for a tree with no parent: no parent is used to build layout params, and the view is left
   * unattached for the caller to add later.
   */
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the parent is dereferenced to add the
   * view; parent null with false behaves like the one-argument form.
   */
  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. Passing parent still lets the inflater build layout params that
    // fit it. Attaching by hand below means bind gets the layout's own root, not the parent that
    // LayoutInflater returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.fragment_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout with a missing view throws only after its root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere, as long as its root is a NestedScrollView and it holds
   * every id looked up below.
   */
  @NonNull
  public static FragmentPaymentInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If payment_card_icon and
    // payment_footer were both absent, id would still hold payment_card_icon at the break, so only
    // that one is reported.
    missingId: {
      id = R.id.payment_сard_cvv_text;
      TextInputLayout paymentArdCvvText = ViewBindings.findChildViewById(rootView, id);
      if (paymentArdCvvText == null) {
        break missingId;
      }

      id = R.id.payment_сard_data_text;
      TextInputLayout paymentArdDataText = ViewBindings.findChildViewById(rootView, id);
      if (paymentArdDataText == null) {
        break missingId;
      }

      id = R.id.payment_сard_number_text;
      TextInputLayout paymentArdNumberText = ViewBindings.findChildViewById(rootView, id);
      if (paymentArdNumberText == null) {
        break missingId;
      }

      id = R.id.payment_card_cvv_edit;
      EditText paymentCardCvvEdit = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardCvvEdit == null) {
        break missingId;
      }

      id = R.id.payment_card_data_layout;
      LinearLayout paymentCardDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardDataLayout == null) {
        break missingId;
      }

      id = R.id.payment_card_icon;
      ImageView paymentCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardIcon == null) {
        break missingId;
      }

      id = R.id.payment_card_mont_year;
      EditText paymentCardMontYear = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardMontYear == null) {
        break missingId;
      }

      id = R.id.payment_card_number_input;
      EditText paymentCardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardNumberInput == null) {
        break missingId;
      }

      id = R.id.payment_first_text_input;
      TextInputLayout paymentFirstTextInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentFirstTextInput == null) {
        break missingId;
      }

      id = R.id.payment_footer;
      TextView paymentFooter = ViewBindings.findChildViewById(rootView, id);
      if (paymentFooter == null) {
        break missingId;
      }

      id = R.id.payment_info_btn_submit;
      // The generic lookup result is cast to MainButton on assignment, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view message.
      MainButton paymentInfoBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoBtnSubmit == null) {
        break missingId;
      }

      id = R.id.payment_name_of_card;
      EditText paymentNameOfCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentNameOfCard == null) {
        break missingId;
      }

      id = R.id.payment_name_second_text;
      TextInputLayout paymentNameSecondText = ViewBindings.findChildViewById(rootView, id);
      if (paymentNameSecondText == null) {
        break missingId;
      }

      id = R.id.payment_skip;
      Button paymentSkip = ViewBindings.findChildViewById(rootView, id);
      if (paymentSkip == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.payment_zip_code;
      EditText paymentZipCode = ViewBindings.findChildViewById(rootView, id);
      if (paymentZipCode == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The root cast comes last, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new FragmentPaymentInfoBinding((NestedScrollView) rootView, paymentArdCvvText,
          paymentArdDataText, paymentArdNumberText, paymentCardCvvEdit, paymentCardDataLayout,
          paymentCardIcon, paymentCardMontYear, paymentCardNumberInput, paymentFirstTextInput,
          paymentFooter, paymentInfoBtnSubmit, paymentNameOfCard, paymentNameSecondText, paymentSkip,
          paymentTitle, paymentZipCode);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match surfaces as a NullPointerException; no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
