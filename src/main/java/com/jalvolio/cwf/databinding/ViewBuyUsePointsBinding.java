/*
 * Wraps the view_buy_use_points layout in an object that holds typed references to its root
 * RelativeLayout and ten child views. Both inflate overloads build the view tree from that layout
 * and pass it to bind. bind looks up each child by ID in a fixed order, then either builds the
 * binding through the private constructor or throws when a child is absent. Instances come only
 * from bind and every reference is final, so a binding keeps pointing at the tree it was built
 * from.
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
 * Each bound child is a public final field, so callers read views without repeating ID lookups;
 * the root is private and reached through getRoot.
 */
public final class ViewBuyUsePointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewBuyUseLoyaltyBtnBuyLoyalty;

  @NonNull
  public final LinearLayout viewBuyUseLoyaltyBtnBuyMoney;

  @NonNull
  public final LinearLayout viewBuyUseLoyaltyBtnBuyPoints;

  @NonNull
  public final TextView viewBuyUseLoyaltyBtnBuyText;

  @NonNull
  public final LinearLayout viewBuyUseLoyaltyClickTextContainer;

  @NonNull
  public final TextView viewBuyUseLoyaltyPackageName;

  @NonNull
  public final TextView viewBuyUseLoyaltyPrice;

  @NonNull
  public final TextView viewBuyUseLoyaltyPriceDescription;

  @NonNull
  public final LinearLayout viewBuyUseLoyaltyTicketBtnCost;

  @NonNull
  public final TextView viewBuyUseLoyaltyTicketShortDescription;

  /**
   * Private, so every instance passes through bind, which has already confirmed that all ten
   * children were found before calling this.
   */
  private ViewBuyUsePointsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewBuyUseLoyaltyBtnBuyLoyalty,
      @NonNull LinearLayout viewBuyUseLoyaltyBtnBuyMoney,
      @NonNull LinearLayout viewBuyUseLoyaltyBtnBuyPoints,
      @NonNull TextView viewBuyUseLoyaltyBtnBuyText,
      @NonNull LinearLayout viewBuyUseLoyaltyClickTextContainer,
      @NonNull TextView viewBuyUseLoyaltyPackageName, @NonNull TextView viewBuyUseLoyaltyPrice,
      @NonNull TextView viewBuyUseLoyaltyPriceDescription,
      @NonNull LinearLayout viewBuyUseLoyaltyTicketBtnCost,
      @NonNull TextView viewBuyUseLoyaltyTicketShortDescription) {
    this.rootView = rootView;
    this.viewBuyUseLoyaltyBtnBuyLoyalty = viewBuyUseLoyaltyBtnBuyLoyalty;
    this.viewBuyUseLoyaltyBtnBuyMoney = viewBuyUseLoyaltyBtnBuyMoney;
    this.viewBuyUseLoyaltyBtnBuyPoints = viewBuyUseLoyaltyBtnBuyPoints;
    this.viewBuyUseLoyaltyBtnBuyText = viewBuyUseLoyaltyBtnBuyText;
    this.viewBuyUseLoyaltyClickTextContainer = viewBuyUseLoyaltyClickTextContainer;
    this.viewBuyUseLoyaltyPackageName = viewBuyUseLoyaltyPackageName;
    this.viewBuyUseLoyaltyPrice = viewBuyUseLoyaltyPrice;
    this.viewBuyUseLoyaltyPriceDescription = viewBuyUseLoyaltyPriceDescription;
    this.viewBuyUseLoyaltyTicketBtnCost = viewBuyUseLoyaltyTicketBtnCost;
    this.viewBuyUseLoyaltyTicketShortDescription = viewBuyUseLoyaltyTicketShortDescription;
  }

  /**
   * Returns the RelativeLayout that bind received, typed narrower than View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewBuyUsePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyUsePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a non-null parent only supplies layout
    // params for the root. Attaching is done separately below, and bind then runs the same way in
    // both cases.
    View root = inflater.inflate(R.layout.view_buy_use_points, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyUsePointsBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so when a lookup fails and the labeled block is
    // left, id still names that view for the error message below.
    int id;
    // The first null breaks out of this block, and the checks run in field order, so only the
    // first missing view is reported. For example, if btn_buy_loyalty and btn_buy_money exist but
    // btn_buy_points does not, id is R.id.view_buy_use_loyalty_btn_buy_points at the break, and
    // the seven later views are never searched.
    missingId: {
      id = R.id.view_buy_use_loyalty_btn_buy_loyalty;
      TextView viewBuyUseLoyaltyBtnBuyLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltyBtnBuyLoyalty == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_btn_buy_money;
      LinearLayout viewBuyUseLoyaltyBtnBuyMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltyBtnBuyMoney == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_btn_buy_points;
      LinearLayout viewBuyUseLoyaltyBtnBuyPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltyBtnBuyPoints == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_btn_buy_text;
      TextView viewBuyUseLoyaltyBtnBuyText = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltyBtnBuyText == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_click_text_container;
      LinearLayout viewBuyUseLoyaltyClickTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltyClickTextContainer == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_package_name;
      TextView viewBuyUseLoyaltyPackageName = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltyPackageName == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_price;
      TextView viewBuyUseLoyaltyPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltyPrice == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_price_description;
      TextView viewBuyUseLoyaltyPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltyPriceDescription == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_ticket_btn_cost;
      LinearLayout viewBuyUseLoyaltyTicketBtnCost = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltyTicketBtnCost == null) {
        break missingId;
      }

      id = R.id.view_buy_use_loyalty_ticket_short_description;
      TextView viewBuyUseLoyaltyTicketShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyUseLoyaltyTicketShortDescription == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new ViewBuyUsePointsBinding((RelativeLayout) rootView, viewBuyUseLoyaltyBtnBuyLoyalty,
          viewBuyUseLoyaltyBtnBuyMoney, viewBuyUseLoyaltyBtnBuyPoints, viewBuyUseLoyaltyBtnBuyText,
          viewBuyUseLoyaltyClickTextContainer, viewBuyUseLoyaltyPackageName,
          viewBuyUseLoyaltyPrice, viewBuyUseLoyaltyPriceDescription,
          viewBuyUseLoyaltyTicketBtnCost, viewBuyUseLoyaltyTicketShortDescription);
    }
    // getResourceName returns "package:type/entry". For example, if the price view is absent the
    // message ends with "com.jalvolio.cwf:id/view_buy_use_loyalty_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
