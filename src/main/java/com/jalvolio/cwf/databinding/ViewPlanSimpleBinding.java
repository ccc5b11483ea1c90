/*
 * Binds the view_plan_simple layout into public final fields: a RelativeLayout root with two
 * LinearLayout sections and three TextViews for the cost, plan name and short description. inflate
 * always routes through bind. bind either finds all five children and builds the binding or throws
 * for the first one it cannot find, so a returned binding never has a null field.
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

public final class ViewPlanSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout viewPlansSimpleAbove;

  @NonNull
  public final LinearLayout viewPlansSimpleBelowView;

  @NonNull
  public final TextView viewPlansSimpleTicketBtnCostContent;

  @NonNull
  public final TextView viewPlansSimpleTicketPlanName;

  @NonNull
  public final TextView viewPlansSimpleTicketShortDescription;

  /**
   * Private so that only bind, after its null checks, can create an instance; the fields are set
   * once and never reassigned.
   */
  private ViewPlanSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewPlansSimpleAbove, @NonNull LinearLayout viewPlansSimpleBelowView,
      @NonNull TextView viewPlansSimpleTicketBtnCostContent,
      @NonNull TextView viewPlansSimpleTicketPlanName,
      @NonNull TextView viewPlansSimpleTicketShortDescription) {
    this.rootView = rootView;
    this.viewPlansSimpleAbove = viewPlansSimpleAbove;
    this.viewPlansSimpleBelowView = viewPlansSimpleBelowView;
    this.viewPlansSimpleTicketBtnCostContent = viewPlansSimpleTicketBtnCostContent;
    this.viewPlansSimpleTicketPlanName = viewPlansSimpleTicketPlanName;
    this.viewPlansSimpleTicketShortDescription = viewPlansSimpleTicketShortDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root itself. Attaching, if
    // asked, happens by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_plan_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field-name order, and the first failure breaks out with id still set to it.
    // For example, if both view_plans_simple_above and view_plans_simple_ticket_plan_name are
    // absent, only view_plans_simple_above is reported.
    missingId: {
      id = R.id.view_plans_simple_above;
      LinearLayout viewPlansSimpleAbove = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSimpleAbove == null) {
        break missingId;
      }

      id = R.id.view_plans_simple_below_view;
      LinearLayout viewPlansSimpleBelowView = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSimpleBelowView == null) {
        break missingId;
      }

      id = R.id.view_plans_simple_ticket_btn_cost_content;
      TextView viewPlansSimpleTicketBtnCostContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSimpleTicketBtnCostContent == null) {
        break missingId;
      }

      id = R.id.view_plans_simple_ticket_plan_name;
      TextView viewPlansSimpleTicketPlanName = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSimpleTicketPlanName == null) {
        break missingId;
      }

      id = R.id.view_plans_simple_ticket_short_description;
      TextView viewPlansSimpleTicketShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSimpleTicketShortDescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewPlanSimpleBinding((RelativeLayout) rootView, viewPlansSimpleAbove,
          viewPlansSimpleBelowView, viewPlansSimpleTicketBtnCostContent,
          viewPlansSimpleTicketPlanName, viewPlansSimpleTicketShortDescription);
    }
    // getResourceName expands the numeric ID into its package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
