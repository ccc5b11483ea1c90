/*
 * Holds typed references to the views of the view_redeem_wash_other_new layout, whose root is a
 * CardView. The inflate overloads inflate that layout and pass the tree to bind, and bind can also
 * be called on a tree that was inflated elsewhere. bind looks up seven children by id in a fixed
 * order and creates an instance only when every lookup succeeds, so each field of a returned
 * object points into that one tree. A missing child stops binding with a NullPointerException that
 * names its resource.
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

public final class ViewRedeemWashOtherNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout activePlanContainer;

  @NonNull
  public final TextView viewPurchasedPlanActiveContainer;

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
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private ViewRedeemWashOtherNewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout activePlanContainer,
      @NonNull TextView viewPurchasedPlanActiveContainer,
      @NonNull FrameLayout viewRedeemWashClickTextContainer,
      @NonNull TextView viewRedeemWashPackagesCount,
      @NonNull RelativeLayout viewRedeemWashTicketBtnCost,
      @NonNull TextView viewRedeemWashTicketPackageName,
      @NonNull TextView viewRedeemWashTicketShortDescription) {
    this.rootView = rootView;
    this.activePlanContainer = activePlanContainer;
    this.viewPurchasedPlanActiveContainer = viewPurchasedPlanActiveContainer;
    this.viewRedeemWashClickTextContainer = viewRedeemWashClickTextContainer;
    this.viewRedeemWashPackagesCount = viewRedeemWashPackagesCount;
    this.viewRedeemWashTicketBtnCost = viewRedeemWashTicketBtnCost;
    this.viewRedeemWashTicketPackageName = viewRedeemWashTicketPackageName;
    this.viewRedeemWashTicketShortDescription = viewRedeemWashTicketShortDescription;
  }

  /**
   * Narrows the View return type of ViewBinding to CardView, so callers need no cast for card
   * methods.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ViewRedeemWashOtherNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attaching, so the parent only
   * supplies layout params and the root stays the returned view; addView then attaches it. Passing
   * true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ViewRedeemWashOtherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_redeem_wash_other_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRedeemWashOtherNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if active_plan_container and view_purchased_plan_active_container are found but
    // view_redeem_wash_click_text_container is not, id still holds that third id when the break
    // lands, the later four views are never searched, and the message names the third one.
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

      // The cast runs only after all seven lookups succeed; a root that is not a CardView fails
      // here with a ClassCastException, not the missing-view message.
      return new ViewRedeemWashOtherNewBinding((CardView) rootView, activePlanContainer,
          viewPurchasedPlanActiveContainer, viewRedeemWashClickTextContainer,
          viewRedeemWashPackagesCount, viewRedeemWashTicketBtnCost,
          viewRedeemWashTicketPackageName, viewRedeemWashTicketShortDescription);
    }
    // Converts the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
