/*
 * Gives typed access to the twenty-four required views of the view_buy_package_pop_up layout:
 * TextViews, RelativeLayout and LinearLayout containers, a CardView, a CheckBox, a Button and a
 * MainButton. Callers either inflate the layout or bind an existing root. bind resolves every view
 * under the LinearLayout root in the order the fields are declared, and only then calls the
 * private constructor, so a binding never holds a null view. A missing view stops the process with
 * a NullPointerException naming that view's id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class ViewBuyPackagePopUpBinding implements ViewBinding {
  /**
   * The LinearLayout at the layout's root; the public fields all hold views found among its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are final and set only in the constructor, so a binding keeps pointing at the views of
   * the one root it was made from; a fresh inflation needs a new instance.
   */
  @NonNull
  public final Button buyPackagePopUpCancel;

  @NonNull
  public final RelativeLayout buyPackagePopUpCarWashContainer;

  @NonNull
  public final TextView buyPackagePopUpCarWashPrice;

  @NonNull
  public final TextView buyPackagePopUpCarWashText;

  @NonNull
  public final TextView buyPackagePopUpCardMask;

  @NonNull
  public final CardView buyPackagePopUpChangeCard;

  @NonNull
  public final TextView buyPackagePopUpChangeCreditCard;

  @NonNull
  public final CheckBox buyPackagePopUpCheckbox;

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
  public final LinearLayout buyPackagePopUpTermsContainer;

  @NonNull
  public final TextView buyPackagePopUpTotalPrice;

  @NonNull
  public final TextView buyPackagePopUpTotalPriceText;

  /**
   * Takes the root plus one argument per field in declaration order; bind must pass them in this
   * same order, since many are TextViews and a swap would still compile.
   */
  private ViewBuyPackagePopUpBinding(@NonNull LinearLayout rootView,
      @NonNull Button buyPackagePopUpCancel,
      @NonNull RelativeLayout buyPackagePopUpCarWashContainer,
      @NonNull TextView buyPackagePopUpCarWashPrice, @NonNull TextView buyPackagePopUpCarWashText,
      @NonNull TextView buyPackagePopUpCardMask, @NonNull CardView buyPackagePopUpChangeCard,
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
      @NonNull TextView buyPackagePopUpTermsCondText,
      @NonNull LinearLayout buyPackagePopUpTermsContainer,
      @NonNull TextView buyPackagePopUpTotalPrice,
      @NonNull TextView buyPackagePopUpTotalPriceText) {
    // Plain reference assignment with no null checks; non-null values rely on bind having checked
    // every view.
    this.rootView = rootView;
    this.buyPackagePopUpCancel = buyPackagePopUpCancel;
    this.buyPackagePopUpCarWashContainer = buyPackagePopUpCarWashContainer;
    this.buyPackagePopUpCarWashPrice = buyPackagePopUpCarWashPrice;
    this.buyPackagePopUpCarWashText = buyPackagePopUpCarWashText;
    this.buyPackagePopUpCardMask = buyPackagePopUpCardMask;
    this.buyPackagePopUpChangeCard = buyPackagePopUpChangeCard;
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
    this.buyPackagePopUpTermsContainer = buyPackagePopUpTermsContainer;
    this.buyPackagePopUpTotalPrice = buyPackagePopUpTotalPrice;
    this.buyPackagePopUpTotalPriceText = buyPackagePopUpTotalPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return of the ViewBinding root, so callers get the LinearLayout type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ViewBuyPackagePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and its layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyPackagePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.view_buy_package_pop_up, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere; the view must be this
   * layout's LinearLayout root, since lookups search only its descendants.
   */
  @NonNull
  public static ViewBuyPackagePopUpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup and read only after the block, so on a break it holds
    // the id of the first view not found; e.g. if the first five views resolve but
    // buyPackagePopUpChangeCard is absent, the block exits at that sixth lookup and its id is
    // reported.
    missingId: {
      // Most ids here come from com.autospa.mos.R, while the layout and the ids of the car wash
      // container, fees container, fees text, taxes container and taxes text come from
      // com.jalvolio.cwf.R; each constant must match the id the layout uses, or the lookup returns
      // null.
      id = com.autospa.mos.R.id.buyPackagePopUpCancel;
      // findChildViewById is generic, so the cast to Button happens at this assignment; a view of
      // another type at this id throws ClassCastException here rather than being reported as
      // missing.
      Button buyPackagePopUpCancel = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpCancel == null) {
        break missingId;
      }

      id = R.id.buyPackagePopUpCarWashContainer;
      // Container views are looked up like any other and are required too; a layout variant that
      // drops one of them fails here.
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

      id = com.autospa.mos.R.id.buyPackagePopUpCardMask;
      TextView buyPackagePopUpCardMask = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpCardMask == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.buyPackagePopUpChangeCard;
      CardView buyPackagePopUpChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpChangeCard == null) {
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

      id = com.autospa.mos.R.id.buyPackagePopUpConfirmPayment;
      // MainButton is a custom view class, and the layout must declare that class at this id for
      // the typed assignment to succeed.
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

      id = com.autospa.mos.R.id.buyPackagePopUpTermsContainer;
      LinearLayout buyPackagePopUpTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpTermsContainer == null) {
        break missingId;
      }

      // The last two lookups are the total price views; because checks run in order, a layout
      // missing many views reports only the earliest one in this sequence.
      id = com.autospa.mos.R.id.buyPackagePopUpTotalPrice;
      TextView buyPackagePopUpTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpTotalPrice == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.buyPackagePopUpTotalPriceText;
      TextView buyPackagePopUpTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (buyPackagePopUpTotalPriceText == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast makes a root other than
      // LinearLayout fail with ClassCastException instead of a missing-view error.
      return new ViewBuyPackagePopUpBinding((LinearLayout) rootView, buyPackagePopUpCancel,
          buyPackagePopUpCarWashContainer, buyPackagePopUpCarWashPrice, buyPackagePopUpCarWashText,
          buyPackagePopUpCardMask, buyPackagePopUpChangeCard, buyPackagePopUpChangeCreditCard,
          buyPackagePopUpCheckbox, buyPackagePopUpConfirmPayment, buyPackagePopUpDiscountContainer,
          buyPackagePopUpDiscountPrice, buyPackagePopUpDiscountText, buyPackagePopUpFeesAddDiscount,
          buyPackagePopUpFeesContainer, buyPackagePopUpFeesPrice, buyPackagePopUpFeesText,
          buyPackagePopUpPromocodeText, buyPackagePopUpTaxesContainer, buyPackagePopUpTaxesPrice,
          buyPackagePopUpTaxesText, buyPackagePopUpTermsCondText, buyPackagePopUpTermsContainer,
          buyPackagePopUpTotalPrice, buyPackagePopUpTotalPriceText);
    }
    // The local String may share the label's name because labels and variables live in separate
    // namespaces; getResourceName gives the package:type/entry form and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
