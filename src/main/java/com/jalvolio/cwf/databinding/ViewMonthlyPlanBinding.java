/*
 * Wraps the view_monthly_plan layout, a LinearLayout root holding the purchase pop-up's rows,
 * price texts, checkbox, cancel button and confirm-payment button, as typed final fields. The
 * inflate overloads create the view tree and pass it to bind. bind resolves all twenty-one
 * children one by one and calls the private constructor only when every lookup succeeded. A caller
 * therefore either gets a binding whose fields are all usable or gets an exception naming the
 * first child that could not be found. The binding adds no state or logic beyond these references;
 * filling texts and listeners is left to whoever holds it.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class ViewMonthlyPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyPackagePopUpCancel;

  /**
   * The four RelativeLayout fields are held as containers in their own right, separate from the
   * text views looked up inside them.
   */
  @NonNull
  public final RelativeLayout buyPackagePopUpCarWashContainer;

  @NonNull
  public final TextView buyPackagePopUpCarWashPrice;

  @NonNull
  public final TextView buyPackagePopUpCarWashText;

  @NonNull
  public final TextView buyPackagePopUpChangeCreditCard;

  @NonNull
  public final CheckBox buyPackagePopUpCheckbox;

  /**
   * Typed as the project's MainButton rather than a plain Button. The layout must declare that
   * class for this id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MainButton buyPackagePopUpConfirmPayment;

  @NonNull
  public final RelativeLayout buyPackagePopUpDiscountContainer;

  @NonNull
  public final TextView buyPackagePopUpDiscountPrice;

  @NonNull
  public final TextView buyPackagePopUpDiscountText;

  @NonNull
  public final TextView buyPackagePopUpFeesAddDiscount;

  @NonNull
  public final RelativeLayout buyPackagePopUpFeesContainer;

  @NonNull
  public final TextView buyPackagePopUpFeesPrice;

  @NonNull
  public final TextView buyPackagePopUpFeesText;

  @NonNull
  public final TextView buyPackagePopUpPromocodeText;

  @NonNull
  public final RelativeLayout buyPackagePopUpTaxesContainer;

  @NonNull
  public final TextView buyPackagePopUpTaxesPrice;

  @NonNull
  public final TextView buyPackagePopUpTaxesText;

  @NonNull
  public final TextView buyPackagePopUpTermsCondText;

  @NonNull
  public final TextView buyPackagePopUpTotalPrice;

  /**
   * The field name is derived from the id monthly_path_pop_up_month_text. It is the only field
   * whose id is not in the buyPackagePopUp group.
   */
  @NonNull
  public final TextView monthlyPathPopUpMonthText;

  /**
   * Private, so bind is the only way in, and it passes a non-null view for every parameter.
   * Arguments are positional, and several are TextView, so reordering parameters without
   * reordering the call in bind would silently swap fields.
   */
  private ViewMonthlyPlanBinding(@NonNull LinearLayout rootView,
      @NonNull Button buyPackagePopUpCancel,
      @NonNull RelativeLayout buyPackagePopUpCarWashContainer,
      @NonNull TextView buyPackagePopUpCarWashPrice, @NonNull TextView buyPackagePopUpCarWashText,
      @NonNull TextView buyPackagePopUpChangeCreditCard,
      @NonNull CheckBox buyPackagePopUpCheckbox,
      @NonNull MainButton buyPackagePopUpConfirmPayment,
      @NonNull RelativeLayout buyPackagePopUpDiscountContainer,
      @NonNull TextView buyPackagePopUpDiscountPrice, @NonNull TextView buyPackagePopUpDiscountText,
      @NonNull TextView buyPackagePopUpFeesAddDiscount,
      @NonNull RelativeLayout buyPackagePopUpFeesContainer,
      @NonNull TextView buyPackagePopUpFeesPrice, @NonNull TextView buyPackagePopUpFeesText,
      @NonNull TextView buyPackagePopUpPromocodeText,
      @NonNull RelativeLayout buyPackagePopUpTaxesContainer,
      @NonNull TextView buyPackagePopUpTaxesPrice, @NonNull TextView buyPackagePopUpTaxesText,
      @NonNull TextView buyPackagePopUpTermsCondText, @NonNull TextView buyPackagePopUpTotalPrice,
      @NonNull TextView monthlyPathPopUpMonthText) {
    this.rootView = rootView;
    this.buyPackagePopUpCancel = buyPackagePopUpCancel;
    this.buyPackagePopUpCarWashContainer = buyPackagePopUpCarWashContainer;
    this.buyPackagePopUpCarWashPrice = buyPackagePopUpCarWashPrice;
    this.buyPackagePopUpCarWashText = buyPackagePopUpCarWashText;
    this.buyPackagePopUpChangeCreditCard = buyPackagePopUpChangeCreditCard;
    this.buyPackagePopUpCheckbox = buyPackagePopUpCheckbox;
    this.buyPackagePopUpConfirmPayment = buyPackagePopUpConfirmPayment;
    this.buyPackagePopUpDiscountContainer = buyPackagePopUpDiscountContainer;
    this.buyPackagePopUpDiscountPrice = buyPackagePopUpDiscountPrice;
    this.buyPackagePopUpDiscountText = buyPackagePopUpDiscountText;
    this.buyPackagePopUpFeesAddDiscount = buyPackagePopUpFeesAddDiscount;
    this.buyPackagePopUpFeesContainer = buyPackagePopUpFeesContainer;
    this.buyPackagePopUpFeesPrice = buyPackagePopUpFeesPrice;
    this.buyPackagePopUpFeesText = buyPackagePopUpFeesText;
    this.buyPackagePopUpPromocodeText = buyPackagePopUpPromocodeText;
    this.buyPackagePopUpTaxesContainer = buyPackagePopUpTaxesContainer;
    this.buyPackagePopUpTaxesPrice = buyPackagePopUpTaxesPrice;
    this.buyPackagePopUpTaxesText = buyPackagePopUpTaxesText;
    this.buyPackagePopUpTermsCondText = buyPackagePopUpTermsCondText;
    this.buyPackagePopUpTotalPrice = buyPackagePopUpTotalPrice;
    this.monthlyPathPopUpMonthText = monthlyPathPopUpMonthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthlyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthlyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done separately. This
    // keeps the returned view the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_monthly_plan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent with true throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthlyPlanBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The lookups run in the same order as the fields. When several children are missing, only the
    // first in this order is named in the exception.
    missingId: {
      // This id and many below come from a different package's R class than the one imported.
      // findChildViewById compares only the integer, so a lookup succeeds exactly when that value
      // matches an id in the inflated tree.
      id = com.autospa.mos.R.id.buyPackagePopUpCancel;
      Button buyPackagePopUpCancel = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpCancel == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree under rootView, so a view nested inside one
      // of the RelativeLayout containers is still found from the root.
      id = R.id.buyPackagePopUpCarWashContainer;
      RelativeLayout buyPackagePopUpCarWashContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpCarWashContainer == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.buyPackagePopUpCarWashPrice;
      TextView buyPackagePopUpCarWashPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpCarWashPrice == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.buyPackagePopUpCarWashText;
      TextView buyPackagePopUpCarWashText = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpCarWashText == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.buyPackagePopUpChangeCreditCard;
      TextView buyPackagePopUpChangeCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpChangeCreditCard == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.buyPackagePopUpCheckbox;
      CheckBox buyPackagePopUpCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpCheckbox == null) {
        break missingId;
      }

      // A view found under this id but of another class fails the implicit cast to MainButton
      // here, rather than reaching the null check.
      id = com.autospa.mos.R.id.buyPackagePopUpConfirmPayment;
      MainButton buyPackagePopUpConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpConfirmPayment == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.buyPackagePopUpDiscountContainer;
      RelativeLayout buyPackagePopUpDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpDiscountContainer == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.buyPackagePopUpDiscountPrice;
      TextView buyPackagePopUpDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpDiscountPrice == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.buyPackagePopUpDiscountText;
      TextView buyPackagePopUpDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpDiscountText == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.buyPackagePopUpFeesAddDiscount;
      TextView buyPackagePopUpFeesAddDiscount = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpFeesAddDiscount == null) {
        break missingId;
      }

      // The ids switch between the two R classes from line to line. Each lookup stands alone, so a
      // change to one id does not affect the others.
      id = R.id.buyPackagePopUpFeesContainer;
      RelativeLayout buyPackagePopUpFeesContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpFeesContainer == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.buyPackagePopUpFeesPrice;
      TextView buyPackagePopUpFeesPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpFeesPrice == null) {
        break missingId;
      }

      id = R.id.buyPackagePopUpFeesText;
      TextView buyPackagePopUpFeesText = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpFeesText == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.buyPackagePopUpPromocodeText;
      TextView buyPackagePopUpPromocodeText = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpPromocodeText == null) {
        break missingId;
      }

      // The taxes row follows the same pattern as the fees row above: container first, then price,
      // then text. A missing container is reported before its children are checked.
      id = R.id.buyPackagePopUpTaxesContainer;
      RelativeLayout buyPackagePopUpTaxesContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpTaxesContainer == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.buyPackagePopUpTaxesPrice;
      TextView buyPackagePopUpTaxesPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpTaxesPrice == null) {
        break missingId;
      }

      id = R.id.buyPackagePopUpTaxesText;
      TextView buyPackagePopUpTaxesText = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpTaxesText == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.buyPackagePopUpTermsCondText;
      TextView buyPackagePopUpTermsCondText = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpTermsCondText == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.buyPackagePopUpTotalPrice;
      TextView buyPackagePopUpTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpTotalPrice == null) {
        break missingId;
      }

      // The last lookup, so the exception names this id only when all twenty earlier children were
      // found.
      id = R.id.monthly_path_pop_up_month_text;
      TextView monthlyPathPopUpMonthText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPathPopUpMonthText == null) {
        break missingId;
      }

      // Runs only when no break occurred, so every argument is non-null. The cast requires the
      // layout's root to be a LinearLayout, matching the field and getRoot's return type.
      return new ViewMonthlyPlanBinding((LinearLayout) rootView, buyPackagePopUpCancel,
          buyPackagePopUpCarWashContainer, buyPackagePopUpCarWashPrice, buyPackagePopUpCarWashText,
          buyPackagePopUpChangeCreditCard, buyPackagePopUpCheckbox, buyPackagePopUpConfirmPayment,
          buyPackagePopUpDiscountContainer, buyPackagePopUpDiscountPrice, buyPackagePopUpDiscountText,
          buyPackagePopUpFeesAddDiscount, buyPackagePopUpFeesContainer, buyPackagePopUpFeesPrice,
          buyPackagePopUpFeesText, buyPackagePopUpPromocodeText, buyPackagePopUpTaxesContainer,
          buyPackagePopUpTaxesPrice, buyPackagePopUpTaxesText, buyPackagePopUpTermsCondText,
          buyPackagePopUpTotalPrice, monthlyPathPopUpMonthText);
    }
    // Translates the integer id held at the break into a readable name such as package:id/entry.
    // If the id is not known to rootView's resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
