/*
 * Binds the purchased-plan layout, whose root is a RelativeLayout holding four TextViews and two
 * LinearLayouts. inflate builds the tree from the layout resource, may add it to a parent, and
 * then delegates to bind. bind resolves the six children in a fixed order and stops at the first
 * one that is absent, throwing an exception that names it. Callers read the public final fields
 * directly; the references never change after construction.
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
 * The type View purchased plan.
 */
public final class ViewPurchasedPlanBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts whatever root it is given to that class. A root
     * of any other type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView viewPurchasedPlanActiveContainer;

    @NonNull
    public final LinearLayout viewPurchasedPlanBelowView;

    @NonNull
    public final LinearLayout viewPurchasedPlanLinear;

    @NonNull
    public final TextView viewPurchasedPlanTicketBtnCostContent;

    @NonNull
    public final TextView viewPurchasedPlanTicketPlanName;

    @NonNull
    public final TextView viewPurchasedPlanTicketShortDescription;

    /**
     * Stores the views exactly as bind found them. All of them are required, and the constructor
     * does no checks of its own, which is why it is private.
     */
    private ViewPurchasedPlanBinding(@NonNull RelativeLayout rootView,
                                     @NonNull TextView viewPurchasedPlanActiveContainer, @NonNull LinearLayout viewPurchasedPlanBelowView,
                                     @NonNull LinearLayout viewPurchasedPlanLinear,
                                     @NonNull TextView viewPurchasedPlanTicketBtnCostContent,
                                     @NonNull TextView viewPurchasedPlanTicketPlanName,
                                     @NonNull TextView viewPurchasedPlanTicketShortDescription) {
        this.rootView = rootView;
        this.viewPurchasedPlanActiveContainer = viewPurchasedPlanActiveContainer;
        this.viewPurchasedPlanBelowView = viewPurchasedPlanBelowView;
        this.viewPurchasedPlanLinear = viewPurchasedPlanLinear;
        this.viewPurchasedPlanTicketBtnCostContent = viewPurchasedPlanTicketBtnCostContent;
        this.viewPurchasedPlanTicketPlanName = viewPurchasedPlanTicketPlanName;
        this.viewPurchasedPlanTicketShortDescription = viewPurchasedPlanTicketShortDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPurchasedPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment. The returned root is detached, and
        // its layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPurchasedPlanBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed to false so that inflate returns the layout's own root
        // rather than the parent. The optional attachment is done on the next lines instead.
        View root = inflater.inflate(R.layout.view_purchased_plan, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        // Binding happens after attaching. A missing child therefore throws with the root already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ViewPurchasedPlanBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // The labeled block lets each failed lookup jump past the return straight to the error
        // path below, with id still naming the view that failed.
        missingId:
        {
            // The order of these lookups decides which ID is reported when several children are
            // missing: only the first one in this order is named.
            id = R.id.view_purchased_plan_active_container;
            TextView viewPurchasedPlanActiveContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewPurchasedPlanActiveContainer == null) {
                break missingId;
            }

            id = R.id.view_purchased_plan_below_view;
            LinearLayout viewPurchasedPlanBelowView = ViewBindings.findChildViewById(rootView, id);
            if (viewPurchasedPlanBelowView == null) {
                break missingId;
            }

            id = R.id.view_purchased_plan_linear;
            LinearLayout viewPurchasedPlanLinear = ViewBindings.findChildViewById(rootView, id);
            if (viewPurchasedPlanLinear == null) {
                break missingId;
            }

            id = R.id.view_purchased_plan_ticket_btn_cost_content;
            TextView viewPurchasedPlanTicketBtnCostContent =
                    ViewBindings.findChildViewById(rootView, id);
            if (viewPurchasedPlanTicketBtnCostContent == null) {
                break missingId;
            }

            id = R.id.view_purchased_plan_ticket_plan_name;
            TextView viewPurchasedPlanTicketPlanName = ViewBindings.findChildViewById(rootView, id);
            if (viewPurchasedPlanTicketPlanName == null) {
                break missingId;
            }

            id = R.id.view_purchased_plan_ticket_short_description;
            TextView viewPurchasedPlanTicketShortDescription =
                    ViewBindings.findChildViewById(rootView, id);
            if (viewPurchasedPlanTicketShortDescription == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after all six children were found. A wrong
            // root type is therefore reported only when every lookup succeeded.
            return new ViewPurchasedPlanBinding((RelativeLayout) rootView,
                    viewPurchasedPlanActiveContainer, viewPurchasedPlanBelowView, viewPurchasedPlanLinear,
                    viewPurchasedPlanTicketBtnCostContent, viewPurchasedPlanTicketPlanName,
                    viewPurchasedPlanTicketShortDescription);
        }
        // For example, if view_purchased_plan_linear is absent, the first two lookups succeeded,
        // id was last assigned at the third step, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
