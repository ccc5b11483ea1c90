/*
 * Binds the view_buy_special_package_money layout, a CardView root with nine required descendant
 * views, to typed public fields. Callers either inflate the layout through one of the inflate
 * overloads or pass an inflated root to bind directly. bind resolves the ids one after another and
 * builds the binding only if all nine are present; otherwise it throws, naming the first missing
 * id. Since the constructor is private and called only from bind, no field of a returned binding
 * is null, and the references stay fixed after construction.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.PriceView;

public final class ViewBuySpecialPackageMoneyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buySpecialPackageBuyUseMoney;

  @NonNull
  public final LinearLayout viewPlansSpecialMoneyAbove;

  @NonNull
  public final LinearLayout viewPlansSpecialMoneyBelowView;

  @NonNull
  public final PriceView viewPlansSpecialPriceView;

  @NonNull
  public final View viewPlansSpecialTicketLine;

  @NonNull
  public final TextView viewPlansSpecialTicketMoneyPlanName;

  @NonNull
  public final TextView viewPlansSpecialTicketMoneyWashAmount;

  @NonNull
  public final TextView viewPlansSpecialTicketMoneyWashDescription;

  @NonNull
  public final TextView viewPlansSpecialTicketMoneyWashPoints;

  /**
   * Private, so that bind alone constructs instances and every argument has already been checked
   * for null.
   */
  private ViewBuySpecialPackageMoneyBinding(@NonNull CardView rootView,
      @NonNull LinearLayout buySpecialPackageBuyUseMoney,
      @NonNull LinearLayout viewPlansSpecialMoneyAbove,
      @NonNull LinearLayout viewPlansSpecialMoneyBelowView,
      @NonNull PriceView viewPlansSpecialPriceView, @NonNull View viewPlansSpecialTicketLine,
      @NonNull TextView viewPlansSpecialTicketMoneyPlanName,
      @NonNull TextView viewPlansSpecialTicketMoneyWashAmount,
      @NonNull TextView viewPlansSpecialTicketMoneyWashDescription,
      @NonNull TextView viewPlansSpecialTicketMoneyWashPoints) {
    this.rootView = rootView;
    this.buySpecialPackageBuyUseMoney = buySpecialPackageBuyUseMoney;
    this.viewPlansSpecialMoneyAbove = viewPlansSpecialMoneyAbove;
    this.viewPlansSpecialMoneyBelowView = viewPlansSpecialMoneyBelowView;
    this.viewPlansSpecialPriceView = viewPlansSpecialPriceView;
    this.viewPlansSpecialTicketLine = viewPlansSpecialTicketLine;
    this.viewPlansSpecialTicketMoneyPlanName = viewPlansSpecialTicketMoneyPlanName;
    this.viewPlansSpecialTicketMoneyWashAmount = viewPlansSpecialTicketMoneyWashAmount;
    this.viewPlansSpecialTicketMoneyWashDescription = viewPlansSpecialTicketMoneyWashDescription;
    this.viewPlansSpecialTicketMoneyWashPoints = viewPlansSpecialTicketMoneyWashPoints;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuySpecialPackageMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the card's XML layout parameters wait until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuySpecialPackageMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the parent only lends layout parameters, so that inflate
    // returns the card itself, which bind expects as its root.
    View root = inflater.inflate(R.layout.view_buy_special_package_money, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuySpecialPackageMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break jumps past the return to the throw below, with id left at the value of the lookup
    // that failed.
    missingId: {
      id = R.id.buy_special_package_buy_use_money;
      LinearLayout buySpecialPackageBuyUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (buySpecialPackageBuyUseMoney == null) {
        break missingId;
      }

      id = R.id.view_plans_special_money_above;
      LinearLayout viewPlansSpecialMoneyAbove = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialMoneyAbove == null) {
        break missingId;
      }

      id = R.id.view_plans_special_money_below_view;
      LinearLayout viewPlansSpecialMoneyBelowView = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialMoneyBelowView == null) {
        break missingId;
      }

      id = R.id.view_plans_special_price_view;
      PriceView viewPlansSpecialPriceView = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialPriceView == null) {
        break missingId;
      }

      id = R.id.view_plans_special_ticket_line;
      View viewPlansSpecialTicketLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialTicketLine == null) {
        break missingId;
      }

      id = R.id.view_plans_special_ticket_money_plan_name;
      TextView viewPlansSpecialTicketMoneyPlanName = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialTicketMoneyPlanName == null) {
        break missingId;
      }

      id = R.id.view_plans_special_ticket_money_wash_amount;
      TextView viewPlansSpecialTicketMoneyWashAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialTicketMoneyWashAmount == null) {
        break missingId;
      }

      id = R.id.view_plans_special_ticket_money_wash_description;
      TextView viewPlansSpecialTicketMoneyWashDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialTicketMoneyWashDescription == null) {
        break missingId;
      }

      id = R.id.view_plans_special_ticket_money_wash_points;
      TextView viewPlansSpecialTicketMoneyWashPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialTicketMoneyWashPoints == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; if the root is not a CardView, the
      // cast throws ClassCastException instead.
      return new ViewBuySpecialPackageMoneyBinding((CardView) rootView, buySpecialPackageBuyUseMoney,
          viewPlansSpecialMoneyAbove, viewPlansSpecialMoneyBelowView, viewPlansSpecialPriceView,
          viewPlansSpecialTicketLine, viewPlansSpecialTicketMoneyPlanName,
          viewPlansSpecialTicketMoneyWashAmount, viewPlansSpecialTicketMoneyWashDescription,
          viewPlansSpecialTicketMoneyWashPoints);
    }
    // Example: if the first four lookups succeed and the ticket line is absent, id holds
    // R.id.view_plans_special_ticket_line. The message then ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks a required id fails at bind time rather than
    // when a field is later read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
