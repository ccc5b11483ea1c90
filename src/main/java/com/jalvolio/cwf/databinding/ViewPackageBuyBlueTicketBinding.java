/*
 * Gives typed access to the view_package_buy_blue_ticket layout, a RelativeLayout holding two
 * LinearLayout groups and five text views for a package name, short description, price, cost text
 * and points text. Callers create it with inflate or attach it to an existing tree with bind.
 * Either way, bind locates all seven children by id before constructing the object. The first
 * child that cannot be found stops the process with an exception naming that id. After
 * construction the references are final and stay fixed to this one view tree.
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

public final class ViewPackageBuyBlueTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and viewCheckoutBlueTicketBtnCost are held as LinearLayout containers. The code here
   * attaches no listeners; any click handling is up to the caller.
   */
  @NonNull
  public final LinearLayout viewCheckoutBlueClickTextContainer;

  @NonNull
  public final TextView viewCheckoutBluePrice;

  @NonNull
  public final LinearLayout viewCheckoutBlueTicketBtnCost;

  @NonNull
  public final TextView viewCheckoutBlueTicketBtnCostContent;

  @NonNull
  public final TextView viewCheckoutBlueTicketPackageName;

  @NonNull
  public final TextView viewCheckoutBlueTicketShortDescription;

  @NonNull
  public final TextView viewCheckoutPointsText;

  /**
   * Private, so instances exist only through bind, which guarantees a real view for each of the
   * seven parameters in this exact order.
   */
  private ViewPackageBuyBlueTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewCheckoutBlueClickTextContainer,
      @NonNull TextView viewCheckoutBluePrice,
      @NonNull LinearLayout viewCheckoutBlueTicketBtnCost,
      @NonNull TextView viewCheckoutBlueTicketBtnCostContent,
      @NonNull TextView viewCheckoutBlueTicketPackageName,
      @NonNull TextView viewCheckoutBlueTicketShortDescription,
      @NonNull TextView viewCheckoutPointsText) {
    this.rootView = rootView;
    this.viewCheckoutBlueClickTextContainer = viewCheckoutBlueClickTextContainer;
    this.viewCheckoutBluePrice = viewCheckoutBluePrice;
    this.viewCheckoutBlueTicketBtnCost = viewCheckoutBlueTicketBtnCost;
    this.viewCheckoutBlueTicketBtnCostContent = viewCheckoutBlueTicketBtnCostContent;
    this.viewCheckoutBlueTicketPackageName = viewCheckoutBlueTicketPackageName;
    this.viewCheckoutBlueTicketShortDescription = viewCheckoutBlueTicketShortDescription;
    this.viewCheckoutPointsText = viewCheckoutPointsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPackageBuyBlueTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPackageBuyBlueTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it. The
    // explicit addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_package_buy_blue_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPackageBuyBlueTicketBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first lookup. A layout that lacks this container fails immediately, and none of the
      // later ids are tried.
      id = R.id.view_checkout_blue_click_text_container;
      LinearLayout viewCheckoutBlueClickTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutBlueClickTextContainer == null) {
        break missingId;
      }

      id = R.id.view_checkout_blue_price;
      TextView viewCheckoutBluePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutBluePrice == null) {
        break missingId;
      }

      id = R.id.view_checkout_blue_ticket_btn_cost;
      LinearLayout viewCheckoutBlueTicketBtnCost = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutBlueTicketBtnCost == null) {
        break missingId;
      }

      id = R.id.view_checkout_blue_ticket_btn_cost_content;
      TextView viewCheckoutBlueTicketBtnCostContent = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutBlueTicketBtnCostContent == null) {
        break missingId;
      }

      id = R.id.view_checkout_blue_ticket_package_name;
      TextView viewCheckoutBlueTicketPackageName = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutBlueTicketPackageName == null) {
        break missingId;
      }

      id = R.id.view_checkout_blue_ticket_short_description;
      TextView viewCheckoutBlueTicketShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutBlueTicketShortDescription == null) {
        break missingId;
      }

      // The last of seven lookups. Its id appears in the exception only when all six earlier
      // children were found.
      id = R.id.view_checkout_points_text;
      TextView viewCheckoutPointsText = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutPointsText == null) {
        break missingId;
      }

      // Executed only if no break fired, so all seven references are non-null. The layout's root
      // must be a RelativeLayout, or the cast throws ClassCastException.
      return new ViewPackageBuyBlueTicketBinding((RelativeLayout) rootView,
          viewCheckoutBlueClickTextContainer, viewCheckoutBluePrice,
          viewCheckoutBlueTicketBtnCost, viewCheckoutBlueTicketBtnCostContent,
          viewCheckoutBlueTicketPackageName, viewCheckoutBlueTicketShortDescription,
          viewCheckoutPointsText);
    }
    // Turns the failing integer id into a name such as package:id/view_checkout_points_text for
    // the message. The exception is a NullPointerException, not a return of null, so callers never
    // get a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
