/*
 * Binds the view_buy_use_points_special layout: a RelativeLayout root plus six TextViews and four
 * LinearLayouts. The field set parallels ViewBuyUsePointsBinding, except that this class has
 * SpecialPoints and SpecialText where that one has BtnBuyPoints and BtnBuyText. Every ID carries a
 * "special" segment, so neither binding can bind the other's layout. The inflate overloads create
 * the tree and hand it to bind, which checks each ID in order and either calls the private
 * constructor or throws for the first one absent.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

/**
 * All child references are public and final and are assigned once in the constructor; the root is
 * exposed only through getRoot.
 */
public final class ViewBuyUsePointsSpecialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewBuyUseLoyaltySpecialBtnBuyLoyalty;

  @NonNull
  public final LinearLayout viewBuyUseLoyaltySpecialBtnBuyMoney;

  @NonNull
  public final LinearLayout viewBuyUseLoyaltySpecialClickTextContainer;

  @NonNull
  public final TextView viewBuyUseLoyaltySpecialPackageName;

  @NonNull
  public final LinearLayout viewBuyUseLoyaltySpecialPoints;

  @NonNull
  public final TextView viewBuyUseLoyaltySpecialPrice;

  @NonNull
  public final TextView viewBuyUseLoyaltySpecialPriceDescription;

  @NonNull
  public final TextView viewBuyUseLoyaltySpecialText;

  @NonNull
  public final LinearLayout viewBuyUseLoyaltySpecialTicketBtnCost;

  @NonNull
  public final TextView viewBuyUseLoyaltySpecialTicketShortDescription;

  /**
   * Private, so instances exist only after bind has found every child; the eleven arguments are
   * stored as they are.
   */
  private ViewBuyUsePointsSpecialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewBuyUseLoyaltySpecialBtnBuyLoyalty,
      @NonNull LinearLayout viewBuyUseLoyaltySpecialBtnBuyMoney,
      @NonNull LinearLayout viewBuyUseLoyaltySpecialClickTextContainer,
      @NonNull TextView viewBuyUseLoyaltySpecialPackageName,
      @NonNull LinearLayout viewBuyUseLoyaltySpecialPoints,
      @NonNull TextView viewBuyUseLoyaltySpecialPrice,
      @NonNull TextView viewBuyUseLoyaltySpecialPriceDescription,
      @NonNull TextView viewBuyUseLoyaltySpecialText,
      @NonNull LinearLayout viewBuyUseLoyaltySpecialTicketBtnCost,
      @NonNull TextView viewBuyUseLoyaltySpecialTicketShortDescription) {
    this.rootView = rootView;
    this.viewBuyUseLoyaltySpecialBtnBuyLoyalty = viewBuyUseLoyaltySpecialBtnBuyLoyalty;
    this.viewBuyUseLoyaltySpecialBtnBuyMoney = viewBuyUseLoyaltySpecialBtnBuyMoney;
    this.viewBuyUseLoyaltySpecialClickTextContainer = viewBuyUseLoyaltySpecialClickTextContainer;
    this.viewBuyUseLoyaltySpecialPackageName = viewBuyUseLoyaltySpecialPackageName;
    this.viewBuyUseLoyaltySpecialPoints = viewBuyUseLoyaltySpecialPoints;
    this.viewBuyUseLoyaltySpecialPrice = viewBuyUseLoyaltySpecialPrice;
    this.viewBuyUseLoyaltySpecialPriceDescription = viewBuyUseLoyaltySpecialPriceDescription;
    this.viewBuyUseLoyaltySpecialText = viewBuyUseLoyaltySpecialText;
    this.viewBuyUseLoyaltySpecialTicketBtnCost = viewBuyUseLoyaltySpecialTicketBtnCost;
    this.viewBuyUseLoyaltySpecialTicketShortDescription = viewBuyUseLoyaltySpecialTicketShortDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the caller must attach getRoot() to a hierarchy and the root
   * gets no parent layout params.
   */
  @NonNull
  public static ViewBuyUsePointsSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyUsePointsSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent only supplies layout params, and
    // the attachment is done by hand below.
    View root = inflater.inflate(R.layout.view_buy_use_points_special, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException and bind is
    // never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyUsePointsSpecialBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still identifies the view that
    // failed, and the resource name below is built from it.
    int id;
    // A break leaves this block at the first missing view. For example, if only special_points is
    // missing, the first four lookups pass, the fifth breaks with id equal to
    // R.id.view_buy_use_loyalty_special_points, and price through ticket_short_description are
    // never looked up.
    missingId: {
      id = R.id.view_buy_use_loyalty_special_btn_buy_loyalty;
      // findChildViewById returns the found view typed to the declared variable, so a view of
      // another type under this ID throws ClassCastException on this assignment instead of
      // returning null.
      TextView viewBuyUseLoyaltySpecialBtnBuyLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltySpecialBtnBuyLoyalty == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_special_btn_buy_money;
      LinearLayout viewBuyUseLoyaltySpecialBtnBuyMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltySpecialBtnBuyMoney == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_special_click_text_container;
      LinearLayout viewBuyUseLoyaltySpecialClickTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltySpecialClickTextContainer == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_special_package_name;
      TextView viewBuyUseLoyaltySpecialPackageName = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltySpecialPackageName == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_special_points;
      LinearLayout viewBuyUseLoyaltySpecialPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltySpecialPoints == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_special_price;
      TextView viewBuyUseLoyaltySpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltySpecialPrice == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_special_price_description;
      TextView viewBuyUseLoyaltySpecialPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltySpecialPriceDescription == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_special_text;
      TextView viewBuyUseLoyaltySpecialText = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltySpecialText == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_special_ticket_btn_cost;
      LinearLayout viewBuyUseLoyaltySpecialTicketBtnCost = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltySpecialTicketBtnCost == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_special_ticket_short_description;
      TextView viewBuyUseLoyaltySpecialTicketShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltySpecialTicketShortDescription == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The cast requires the layout's root to
      // be a RelativeLayout, otherwise ClassCastException is thrown.
      return new ViewBuyUsePointsSpecialBinding((RelativeLayout) rootView,
          viewBuyUseLoyaltySpecialBtnBuyLoyalty, viewBuyUseLoyaltySpecialBtnBuyMoney,
          viewBuyUseLoyaltySpecialClickTextContainer, viewBuyUseLoyaltySpecialPackageName,
          viewBuyUseLoyaltySpecialPoints, viewBuyUseLoyaltySpecialPrice,
          viewBuyUseLoyaltySpecialPriceDescription, viewBuyUseLoyaltySpecialText,
          viewBuyUseLoyaltySpecialTicketBtnCost, viewBuyUseLoyaltySpecialTicketShortDescription);
    }
    // The message names the resource as "package:type/entry", e.g.
    // "com.jalvolio.cwf:id/view_buy_use_loyalty_special_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
