/*
 * Binds the view_buy_simple_package_money layout, a CardView root with eight required descendant
 * views, to typed public fields. Both inflate overloads end in bind. bind looks up each id in a
 * fixed order and either builds the binding through the private constructor or throws, naming the
 * first id that was not found. Because only bind calls the constructor, a returned binding never
 * holds a null field, and its references are final once built. Callers read the fields, or use
 * getRoot to place the card on screen.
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

public final class ViewBuySimplePackageMoneyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind checks this lookup first, so if it is absent the error names it, whatever else is also
   * missing.
   */
  @NonNull
  public final LinearLayout buySimplePackageBuyUsePoints;

  @NonNull
  public final LinearLayout viewBuySimplePackageMoneyBuyBtn;

  @NonNull
  public final TextView viewBuySimplePackageMoneyPackageName;

  @NonNull
  public final TextView viewBuySimplePackageMoneyPoints;

  @NonNull
  public final TextView viewBuySimplePackageMoneyShortDescription;

  @NonNull
  public final LinearLayout viewBuySimplePackagePointsAboveContainer;

  @NonNull
  public final PriceView viewBuySimplePackagePriceView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup; the other package
   * bindings in this document bind the same id as well.
   */
  @NonNull
  public final View viewPlansSpecialTicketLine;

  private ViewBuySimplePackageMoneyBinding(@NonNull CardView rootView,
      @NonNull LinearLayout buySimplePackageBuyUsePoints,
      @NonNull LinearLayout viewBuySimplePackageMoneyBuyBtn,
      @NonNull TextView viewBuySimplePackageMoneyPackageName,
      @NonNull TextView viewBuySimplePackageMoneyPoints,
      @NonNull TextView viewBuySimplePackageMoneyShortDescription,
      @NonNull LinearLayout viewBuySimplePackagePointsAboveContainer,
      @NonNull PriceView viewBuySimplePackagePriceView, @NonNull View viewPlansSpecialTicketLine) {
    this.rootView = rootView;
    this.buySimplePackageBuyUsePoints = buySimplePackageBuyUsePoints;
    this.viewBuySimplePackageMoneyBuyBtn = viewBuySimplePackageMoneyBuyBtn;
    this.viewBuySimplePackageMoneyPackageName = viewBuySimplePackageMoneyPackageName;
    this.viewBuySimplePackageMoneyPoints = viewBuySimplePackageMoneyPoints;
    this.viewBuySimplePackageMoneyShortDescription = viewBuySimplePackageMoneyShortDescription;
    this.viewBuySimplePackagePointsAboveContainer = viewBuySimplePackagePointsAboveContainer;
    this.viewBuySimplePackagePriceView = viewBuySimplePackagePriceView;
    this.viewPlansSpecialTicketLine = viewPlansSpecialTicketLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuySimplePackageMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's XML layout parameters have no container to be resolved
    // against, so they are not applied until the card is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuySimplePackageMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done separately
    // below so that bind receives the inflated card rather than the parent.
    View root = inflater.inflate(R.layout.view_buy_simple_package_money, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuySimplePackageMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw after it, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.buy_simple_package_buy_use_points;
      LinearLayout buySimplePackageBuyUsePoints = ViewBindings.findChildViewById(rootView, id);
      if (buySimplePackageBuyUsePoints == null) {
        break missingId;
      }

      id = R.id.view_buy_simple_package_money_buy_btn;
      LinearLayout viewBuySimplePackageMoneyBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBuySimplePackageMoneyBuyBtn == null) {
        break missingId;
      }

      id = R.id.view_buy_simple_package_money_package_name;
      TextView viewBuySimplePackageMoneyPackageName = ViewBindings.findChildViewById(rootView, id);
      if (viewBuySimplePackageMoneyPackageName == null) {
        break missingId;
      }

      id = R.id.view_buy_simple_package_money_points;
      TextView viewBuySimplePackageMoneyPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewBuySimplePackageMoneyPoints == null) {
        break missingId;
      }

      id = R.id.view_buy_simple_package_money_short_description;
      TextView viewBuySimplePackageMoneyShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewBuySimplePackageMoneyShortDescription == null) {
        break missingId;
      }

      id = R.id.view_buy_simple_package_points_above_container;
      LinearLayout viewBuySimplePackagePointsAboveContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBuySimplePackagePointsAboveContainer == null) {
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

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root of the bound layout is not a CardView.
      return new ViewBuySimplePackageMoneyBinding((CardView) rootView, buySimplePackageBuyUsePoints,
          viewBuySimplePackageMoneyBuyBtn, viewBuySimplePackageMoneyPackageName,
          viewBuySimplePackageMoneyPoints, viewBuySimplePackageMoneyShortDescription,
          viewBuySimplePackagePointsAboveContainer, viewBuySimplePackagePriceView,
          viewPlansSpecialTicketLine);
    }
    // Example: if the first three lookups succeed and the points TextView is absent, id holds
    // R.id.view_buy_simple_package_money_points. The message then ends with that id's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
