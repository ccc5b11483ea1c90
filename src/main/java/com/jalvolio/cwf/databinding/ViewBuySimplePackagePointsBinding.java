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

public final class ViewBuySimplePackagePointsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout viewBuySimplePackagePointsAboveContainer;

  @NonNull
  public final LinearLayout viewBuySimplePackagePointsBuyUseMoney;

  @NonNull
  public final LinearLayout viewBuySimplePackagePointsBuyUsePoints;

  @NonNull
  public final TextView viewBuySimplePackagePointsPackageName;

  @NonNull
  public final TextView viewBuySimplePackagePointsPoints;

  @NonNull
  public final TextView viewBuySimplePackagePointsShortDescription;

  @NonNull
  public final PriceView viewBuySimplePackagePriceView;

  @NonNull
  public final View viewPlansSpecialTicketLine;

  /**
   * Private, so that instances come only from bind, after every lookup has returned non-null.
   */
  private ViewBuySimplePackagePointsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout viewBuySimplePackagePointsAboveContainer,
      @NonNull LinearLayout viewBuySimplePackagePointsBuyUseMoney,
      @NonNull LinearLayout viewBuySimplePackagePointsBuyUsePoints,
      @NonNull TextView viewBuySimplePackagePointsPackageName,
      @NonNull TextView viewBuySimplePackagePointsPoints,
      @NonNull TextView viewBuySimplePackagePointsShortDescription,
      @NonNull PriceView viewBuySimplePackagePriceView, @NonNull View viewPlansSpecialTicketLine) {
    this.rootView = rootView;
    this.viewBuySimplePackagePointsAboveContainer = viewBuySimplePackagePointsAboveContainer;
    this.viewBuySimplePackagePointsBuyUseMoney = viewBuySimplePackagePointsBuyUseMoney;
    this.viewBuySimplePackagePointsBuyUsePoints = viewBuySimplePackagePointsBuyUsePoints;
    this.viewBuySimplePackagePointsPackageName = viewBuySimplePackagePointsPackageName;
    this.viewBuySimplePackagePointsPoints = viewBuySimplePackagePointsPoints;
    this.viewBuySimplePackagePointsShortDescription = viewBuySimplePackagePointsShortDescription;
    this.viewBuySimplePackagePriceView = viewBuySimplePackagePriceView;
    this.viewPlansSpecialTicketLine = viewPlansSpecialTicketLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuySimplePackagePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuySimplePackagePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; the inflated root, not the parent, must reach bind, and
    // attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.view_buy_simple_package_points, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuySimplePackagePointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks straight to the code after this block, leaving id set to the id that
    // failed; the later lookups are skipped.
    missingId: {
      id = R.id.view_buy_simple_package_points_above_container;
      LinearLayout viewBuySimplePackagePointsAboveContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBuySimplePackagePointsAboveContainer == null) {
        break missingId;
      }

      id = R.id.view_buy_simple_package_points_buy_use_money;
      LinearLayout viewBuySimplePackagePointsBuyUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewBuySimplePackagePointsBuyUseMoney == null) {
        break missingId;
      }

      id = R.id.view_buy_simple_package_points_buy_use_points;
      LinearLayout viewBuySimplePackagePointsBuyUsePoints = ViewBindings.findChildViewById(rootView, id);
      if (viewBuySimplePackagePointsBuyUsePoints == null) {
        break missingId;
      }

      id = R.id.view_buy_simple_package_points_package_name;
      TextView viewBuySimplePackagePointsPackageName = ViewBindings.findChildViewById(rootView, id);
      if (viewBuySimplePackagePointsPackageName == null) {
        break missingId;
      }

      id = R.id.view_buy_simple_package_points_points;
      TextView viewBuySimplePackagePointsPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewBuySimplePackagePointsPoints == null) {
        break missingId;
      }

      id = R.id.view_buy_simple_package_points_short_description;
      TextView viewBuySimplePackagePointsShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewBuySimplePackagePointsShortDescription == null) {
        break missingId;
      }

      id = R.id.view_buy_simple_package_price_view;
      PriceView viewBuySimplePackagePriceView = ViewBindings.findChildViewById(rootView, id);
      if (viewBuySimplePackagePriceView == null) {
        break missingId;
      }

      id = R.id.view_plans_special_ticket_line;
      View viewPlansSpecialTicketLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialTicketLine == null) {
        break missingId;
      }

      // Only reached when all eight views were found; the cast fails with ClassCastException if
      // the root is some other view type.
      return new ViewBuySimplePackagePointsBinding((CardView) rootView,
          viewBuySimplePackagePointsAboveContainer, viewBuySimplePackagePointsBuyUseMoney,
          viewBuySimplePackagePointsBuyUsePoints, viewBuySimplePackagePointsPackageName,
          viewBuySimplePackagePointsPoints, viewBuySimplePackagePointsShortDescription,
          viewBuySimplePackagePriceView, viewPlansSpecialTicketLine);
    }
    // Example: a layout missing only the short description passes the first five lookups and stops
    // at the sixth. id then holds R.id.view_buy_simple_package_points_short_description, whose
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no catch; it surfaces at the first bind of a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
