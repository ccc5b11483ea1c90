/*
 * Binds the view_buy_special_package_points layout, a CardView root with ten required descendant
 * views, to typed public fields. The one-argument inflate calls the three-argument inflate, which
 * inflates the layout, optionally adds it to a parent, and calls bind. bind walks ten ids in a
 * fixed order, keeping the current id in a local variable. It returns a binding built by the
 * private constructor if every view was found. Otherwise it throws with the name of the first id
 * that was not found, so a returned binding never has a null field.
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

public final class ViewBuySpecialPackagePointsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout viewPlansSpecialBelowView;

  @NonNull
  public final LinearLayout viewPlansSpecialPointsAbove;

  @NonNull
  public final LinearLayout viewPlansSpecialPointsBuyUseMoney;

  @NonNull
  public final LinearLayout viewPlansSpecialPointsBuyUsePoints;

  @NonNull
  public final TextView viewPlansSpecialPointsDescription;

  @NonNull
  public final TextView viewPlansSpecialPointsPlanName;

  @NonNull
  public final TextView viewPlansSpecialPointsPoints;

  @NonNull
  public final PriceView viewPlansSpecialPriceView;

  @NonNull
  public final View viewPlansSpecialTicketLine;

  @NonNull
  public final TextView viewPlansSpecialTicketWashAmount;

  /**
   * Private: bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private ViewBuySpecialPackagePointsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout viewPlansSpecialBelowView,
      @NonNull LinearLayout viewPlansSpecialPointsAbove,
      @NonNull LinearLayout viewPlansSpecialPointsBuyUseMoney,
      @NonNull LinearLayout viewPlansSpecialPointsBuyUsePoints,
      @NonNull TextView viewPlansSpecialPointsDescription,
      @NonNull TextView viewPlansSpecialPointsPlanName,
      @NonNull TextView viewPlansSpecialPointsPoints, @NonNull PriceView viewPlansSpecialPriceView,
      @NonNull View viewPlansSpecialTicketLine,
      @NonNull TextView viewPlansSpecialTicketWashAmount) {
    this.rootView = rootView;
    this.viewPlansSpecialBelowView = viewPlansSpecialBelowView;
    this.viewPlansSpecialPointsAbove = viewPlansSpecialPointsAbove;
    this.viewPlansSpecialPointsBuyUseMoney = viewPlansSpecialPointsBuyUseMoney;
    this.viewPlansSpecialPointsBuyUsePoints = viewPlansSpecialPointsBuyUsePoints;
    this.viewPlansSpecialPointsDescription = viewPlansSpecialPointsDescription;
    this.viewPlansSpecialPointsPlanName = viewPlansSpecialPointsPlanName;
    this.viewPlansSpecialPointsPoints = viewPlansSpecialPointsPoints;
    this.viewPlansSpecialPriceView = viewPlansSpecialPriceView;
    this.viewPlansSpecialTicketLine = viewPlansSpecialTicketLine;
    this.viewPlansSpecialTicketWashAmount = viewPlansSpecialTicketWashAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuySpecialPackagePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is detached and has no layout parameters from a
    // container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuySpecialPackagePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here in every case; the parent, if any, only supplies layout
    // parameters, so inflate returns the card that bind must receive.
    View root = inflater.inflate(R.layout.view_buy_special_package_points, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException
      // before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuySpecialPackagePointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // naming the lookup that failed.
    missingId: {
      id = R.id.view_plans_special_below_view;
      LinearLayout viewPlansSpecialBelowView = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialBelowView == null) {
        break missingId;
      }

      id = R.id.view_plans_special_points_above;
      LinearLayout viewPlansSpecialPointsAbove = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialPointsAbove == null) {
        break missingId;
      }

      id = R.id.view_plans_special_points_buy_use_money;
      LinearLayout viewPlansSpecialPointsBuyUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialPointsBuyUseMoney == null) {
        break missingId;
      }

      id = R.id.view_plans_special_points_buy_use_points;
      LinearLayout viewPlansSpecialPointsBuyUsePoints = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialPointsBuyUsePoints == null) {
        break missingId;
      }

      id = R.id.view_plans_special_points_description;
      TextView viewPlansSpecialPointsDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialPointsDescription == null) {
        break missingId;
      }

      id = R.id.view_plans_special_points_plan_name;
      TextView viewPlansSpecialPointsPlanName = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialPointsPlanName == null) {
        break missingId;
      }

      id = R.id.view_plans_special_points_points;
      TextView viewPlansSpecialPointsPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialPointsPoints == null) {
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

      id = R.id.view_plans_special_ticket_wash_amount;
      TextView viewPlansSpecialTicketWashAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialTicketWashAmount == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeeded; a root that is not a CardView makes the cast
      // throw ClassCastException.
      return new ViewBuySpecialPackagePointsBinding((CardView) rootView, viewPlansSpecialBelowView,
          viewPlansSpecialPointsAbove, viewPlansSpecialPointsBuyUseMoney,
          viewPlansSpecialPointsBuyUsePoints, viewPlansSpecialPointsDescription,
          viewPlansSpecialPointsPlanName, viewPlansSpecialPointsPoints, viewPlansSpecialPriceView,
          viewPlansSpecialTicketLine, viewPlansSpecialTicketWashAmount);
    }
    // Example: if only the plan name TextView is absent, the first five lookups pass and the sixth
    // breaks out. id is then R.id.view_plans_special_points_plan_name, and its full resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it; a layout without a required id fails as soon as
    // bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
