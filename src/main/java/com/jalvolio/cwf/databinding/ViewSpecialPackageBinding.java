/*
 * Keeps typed references to the seven child views of the view_special_package layout, together
 * with its RelativeLayout root. Both inflate overloads inflate that layout and hand the root to
 * bind. bind can also be called on a root inflated elsewhere. It looks up each child ID in turn
 * and builds the instance only when all of them are present. All fields are final and set once, so
 * a binding always refers to one fixed view tree.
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

public final class ViewSpecialPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewSpecialPackageBluePrice;

  @NonNull
  public final LinearLayout viewSpecialPackageClickTextContainer;

  @NonNull
  public final TextView viewSpecialPackagePointsText;

  @NonNull
  public final LinearLayout viewSpecialPackageTicketBtnCost;

  @NonNull
  public final TextView viewSpecialPackageTicketBtnCostContent;

  @NonNull
  public final TextView viewSpecialPackageTicketPackageName;

  @NonNull
  public final TextView viewSpecialPackageTicketShortDescription;

  private ViewSpecialPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewSpecialPackageBluePrice,
      @NonNull LinearLayout viewSpecialPackageClickTextContainer,
      @NonNull TextView viewSpecialPackagePointsText,
      @NonNull LinearLayout viewSpecialPackageTicketBtnCost,
      @NonNull TextView viewSpecialPackageTicketBtnCostContent,
      @NonNull TextView viewSpecialPackageTicketPackageName,
      @NonNull TextView viewSpecialPackageTicketShortDescription) {
    this.rootView = rootView;
    this.viewSpecialPackageBluePrice = viewSpecialPackageBluePrice;
    this.viewSpecialPackageClickTextContainer = viewSpecialPackageClickTextContainer;
    this.viewSpecialPackagePointsText = viewSpecialPackagePointsText;
    this.viewSpecialPackageTicketBtnCost = viewSpecialPackageTicketBtnCost;
    this.viewSpecialPackageTicketBtnCostContent = viewSpecialPackageTicketBtnCostContent;
    this.viewSpecialPackageTicketPackageName = viewSpecialPackageTicketPackageName;
    this.viewSpecialPackageTicketShortDescription = viewSpecialPackageTicketShortDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecialPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching LayoutParams for the root. attachToRoot
    // stays false so the call returns the layout root rather than the parent, and attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.view_special_package, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing child throws only once the root is already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewSpecialPackageBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and leaving id set to
    // the ID that was not found.
    missingId: {
      // Lookups run in this order and stop at the first miss: if both points_text and
      // short_description were absent, only points_text would be named in the exception.
      id = R.id.view_special_package_blue_price;
      TextView viewSpecialPackageBluePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialPackageBluePrice == null) {
        break missingId;
      }

      id = R.id.view_special_package_click_text_container;
      LinearLayout viewSpecialPackageClickTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialPackageClickTextContainer == null) {
        break missingId;
      }

      id = R.id.view_special_package_points_text;
      TextView viewSpecialPackagePointsText = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialPackagePointsText == null) {
        break missingId;
      }

      id = R.id.view_special_package_ticket_btn_cost;
      LinearLayout viewSpecialPackageTicketBtnCost = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialPackageTicketBtnCost == null) {
        break missingId;
      }

      id = R.id.view_special_package_ticket_btn_cost_content;
      TextView viewSpecialPackageTicketBtnCostContent = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialPackageTicketBtnCostContent == null) {
        break missingId;
      }

      id = R.id.view_special_package_ticket_package_name;
      TextView viewSpecialPackageTicketPackageName = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialPackageTicketPackageName == null) {
        break missingId;
      }

      id = R.id.view_special_package_ticket_short_description;
      TextView viewSpecialPackageTicketShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialPackageTicketShortDescription == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ViewSpecialPackageBinding((RelativeLayout) rootView,
          viewSpecialPackageBluePrice, viewSpecialPackageClickTextContainer,
          viewSpecialPackagePointsText, viewSpecialPackageTicketBtnCost,
          viewSpecialPackageTicketBtnCostContent, viewSpecialPackageTicketPackageName,
          viewSpecialPackageTicketShortDescription);
    }
    // Converts the numeric ID into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
