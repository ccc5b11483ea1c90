/*
 * Holds typed references to the CardView root of the view_wash_details_redeem_wash layout and to
 * its eight required child views. Either inflate overload creates the layout and passes the new
 * root to bind. Callers that already have the view tree can call bind directly. bind looks up
 * every child and builds an instance only when all of them are present. Every field is final, so a
 * binding stays tied to the views it found.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewWashDetailsRedeemWashBinding implements ViewBinding {
  /**
   * Root of the layout, typed as CardView because bind casts the supplied view to it; getRoot
   * returns this object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public child field is set once by the constructor, and only after its lookup has returned
   * a non-null view.
   */
  @NonNull
  public final LinearLayout activePlanContainer;

  @NonNull
  public final TextView viewPurchasedPlanActiveContainer;

  @NonNull
  public final TextView viewRedeemSimpleTicketBtnCostContent;

  @NonNull
  public final FrameLayout viewRedeemWashClickTextContainer;

  @NonNull
  public final TextView viewRedeemWashPackagesCount;

  @NonNull
  public final RelativeLayout viewRedeemWashTicketBtnCost;

  @NonNull
  public final TextView viewRedeemWashTicketPackageName;

  @NonNull
  public final TextView viewRedeemWashTicketShortDescription;

  /**
   * Private, so the only way to get an instance is through bind, after every required lookup has
   * succeeded.
   */
  private ViewWashDetailsRedeemWashBinding(@NonNull CardView rootView,
      @NonNull LinearLayout activePlanContainer,
      @NonNull TextView viewPurchasedPlanActiveContainer,
      @NonNull TextView viewRedeemSimpleTicketBtnCostContent,
      @NonNull FrameLayout viewRedeemWashClickTextContainer,
      @NonNull TextView viewRedeemWashPackagesCount,
      @NonNull RelativeLayout viewRedeemWashTicketBtnCost,
      @NonNull TextView viewRedeemWashTicketPackageName,
      @NonNull TextView viewRedeemWashTicketShortDescription) {
    this.rootView = rootView;
    this.activePlanContainer = activePlanContainer;
    this.viewPurchasedPlanActiveContainer = viewPurchasedPlanActiveContainer;
    this.viewRedeemSimpleTicketBtnCostContent = viewRedeemSimpleTicketBtnCostContent;
    this.viewRedeemWashClickTextContainer = viewRedeemWashClickTextContainer;
    this.viewRedeemWashPackagesCount = viewRedeemWashPackagesCount;
    this.viewRedeemWashTicketBtnCost = viewRedeemWashTicketBtnCost;
    this.viewRedeemWashTicketPackageName = viewRedeemWashTicketPackageName;
    this.viewRedeemWashTicketShortDescription = viewRedeemWashTicketShortDescription;
  }

  /**
   * Narrows the View return type of ViewBinding to CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static ViewWashDetailsRedeemWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater, but with attach set to false it only supplies layout
   * params for the root; attaching, when asked, is a separate addView call made before the child
   * lookups run.
   */
  @NonNull
  public static ViewWashDetailsRedeemWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_wash_details_redeem_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight ids in a fixed order, and id always holds the last one tried. For example,
   * if view_redeem_wash_packages_count is absent, the error names it, and the three lookups after
   * it are never made.
   */
  @NonNull
  public static ViewWashDetailsRedeemWashBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.active_plan_container;
      LinearLayout activePlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (activePlanContainer == null) {
        break missingId;
      }

      id = R.id.view_purchased_plan_active_container;
      TextView viewPurchasedPlanActiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPurchasedPlanActiveContainer == null) {
        break missingId;
      }

      id = R.id.view_redeem_simple_ticket_btn_cost_content;
      TextView viewRedeemSimpleTicketBtnCostContent = ViewBindings.findChildViewById(rootView, id);
      if (viewRedeemSimpleTicketBtnCostContent == null) {
        break missingId;
      }

      id = R.id.view_redeem_wash_click_text_container;
      FrameLayout viewRedeemWashClickTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRedeemWashClickTextContainer == null) {
        break missingId;
      }

      id = R.id.view_redeem_wash_packages_count;
      TextView viewRedeemWashPackagesCount = ViewBindings.findChildViewById(rootView, id);
      if (viewRedeemWashPackagesCount == null) {
        break missingId;
      }

      id = R.id.view_redeem_wash_ticket_btn_cost;
      RelativeLayout viewRedeemWashTicketBtnCost = ViewBindings.findChildViewById(rootView, id);
      if (viewRedeemWashTicketBtnCost == null) {
        break missingId;
      }

      id = R.id.view_redeem_wash_ticket_package_name;
      TextView viewRedeemWashTicketPackageName = ViewBindings.findChildViewById(rootView, id);
      if (viewRedeemWashTicketPackageName == null) {
        break missingId;
      }

      id = R.id.view_redeem_wash_ticket_short_description;
      TextView viewRedeemWashTicketShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewRedeemWashTicketShortDescription == null) {
        break missingId;
      }

      // The cast to CardView runs only after all eight children are found, and it throws
      // ClassCastException if the root is some other view type.
      return new ViewWashDetailsRedeemWashBinding((CardView) rootView, activePlanContainer,
          viewPurchasedPlanActiveContainer, viewRedeemSimpleTicketBtnCostContent,
          viewRedeemWashClickTextContainer, viewRedeemWashPackagesCount,
          viewRedeemWashTicketBtnCost, viewRedeemWashTicketPackageName,
          viewRedeemWashTicketShortDescription);
    }
    // Reached only through a break, so id is the one whose lookup returned null; getResourceName
    // turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
