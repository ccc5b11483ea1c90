/*
 * Gives typed access to a redeem-wash card layout: a CardView root with several FrameLayout
 * containers, a divider, an expiry icon inside a LinearLayoutCompat row, and text views for cost,
 * package count, expiry date and package name. inflate turns the layout resource into a view tree,
 * may add it to a parent, and then calls bind. bind finds the ten children one after another and
 * builds the instance only when all of them exist. The fields are public and final, so callers
 * work on the views directly while the set of references stays fixed.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

/**
 * The type View redeem wash new.
 */
public final class ViewRedeemWashNewBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root it receives to CardView, so any other root type
     * fails with ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout activePlanContainer;

    /**
     * Declared as plain View, so any view class carrying this ID satisfies bind, and callers get
     * no narrower type.
     */
    @NonNull
    public final View viewCodeDivider;

    /**
     * The element with this ID must be a LinearLayoutCompat or a subclass. Otherwise the
     * assignment in bind throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LinearLayoutCompat viewCodeExpireDateContainer;

    @NonNull
    public final ImageView viewCodeExpireIcon;

    @NonNull
    public final FrameLayout viewCodeRedeemContainer;

    @NonNull
    public final TextView viewRedeemSimpleTicketBtnCostContent;

    @NonNull
    public final FrameLayout viewRedeemWashClickTextContainer;

    @NonNull
    public final TextView viewRedeemWashPackagesCount;

    @NonNull
    public final TextView viewRedeemWashPackagesExpiryDate;

    @NonNull
    public final TextView viewRedeemWashTicketPackageName;

    /**
     * Private, so every instance goes through bind, which has already checked that each of these
     * ten views is non-null.
     */
    private ViewRedeemWashNewBinding(@NonNull CardView rootView,
                                     @NonNull FrameLayout activePlanContainer, @NonNull View viewCodeDivider,
                                     @NonNull LinearLayoutCompat viewCodeExpireDateContainer,
                                     @NonNull ImageView viewCodeExpireIcon,
                                     @NonNull FrameLayout viewCodeRedeemContainer,
                                     @NonNull TextView viewRedeemSimpleTicketBtnCostContent,
                                     @NonNull FrameLayout viewRedeemWashClickTextContainer,
                                     @NonNull TextView viewRedeemWashPackagesCount,
                                     @NonNull TextView viewRedeemWashPackagesExpiryDate,
                                     @NonNull TextView viewRedeemWashTicketPackageName) {
        this.rootView = rootView;
        this.activePlanContainer = activePlanContainer;
        this.viewCodeDivider = viewCodeDivider;
        this.viewCodeExpireDateContainer = viewCodeExpireDateContainer;
        this.viewCodeExpireIcon = viewCodeExpireIcon;
        this.viewCodeRedeemContainer = viewCodeRedeemContainer;
        this.viewRedeemSimpleTicketBtnCostContent = viewRedeemSimpleTicketBtnCostContent;
        this.viewRedeemWashClickTextContainer = viewRedeemWashClickTextContainer;
        this.viewRedeemWashPackagesCount = viewRedeemWashPackagesCount;
        this.viewRedeemWashPackagesExpiryDate = viewRedeemWashPackagesExpiryDate;
        this.viewRedeemWashTicketPackageName = viewRedeemWashTicketPackageName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRedeemWashNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The root's layout attributes are not
        // resolved against a container, and the caller adds it wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRedeemWashNewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so that layout parameters can be generated for it. The false flag
        // keeps the return value the card itself instead of parent.
        View root = inflater.inflate(R.layout.view_redeem_wash_new, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        // Called after the attach, so a missing child throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ViewRedeemWashNewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Each failed check breaks out of this block and skips the return. Control then falls to
        // the error path with id holding the last ID tried.
        missingId:
        {
            // Lookups run in this fixed order. When several children are missing, only the first
            // in this sequence is reported.
            id = R.id.active_plan_container;
            FrameLayout activePlanContainer = ViewBindings.findChildViewById(rootView, id);
            if (activePlanContainer == null) {
                break missingId;
            }

            id = R.id.view_code_divider;
            View viewCodeDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewCodeDivider == null) {
                break missingId;
            }

            id = R.id.view_code_expire_date_container;
            LinearLayoutCompat viewCodeExpireDateContainer =
                    ViewBindings.findChildViewById(rootView, id);
            if (viewCodeExpireDateContainer == null) {
                break missingId;
            }

            id = R.id.view_code_expire_icon;
            ImageView viewCodeExpireIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewCodeExpireIcon == null) {
                break missingId;
            }

            id = R.id.view_code_redeem_container;
            FrameLayout viewCodeRedeemContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewCodeRedeemContainer == null) {
                break missingId;
            }

            id = R.id.view_redeem_simple_ticket_btn_cost_content;
            TextView viewRedeemSimpleTicketBtnCostContent =
                    ViewBindings.findChildViewById(rootView, id);
            if (viewRedeemSimpleTicketBtnCostContent == null) {
                break missingId;
            }

            id = R.id.view_redeem_wash_click_text_container;
            FrameLayout viewRedeemWashClickTextContainer =
                    ViewBindings.findChildViewById(rootView, id);
            if (viewRedeemWashClickTextContainer == null) {
                break missingId;
            }

            id = R.id.view_redeem_wash_packages_count;
            TextView viewRedeemWashPackagesCount = ViewBindings.findChildViewById(rootView, id);
            if (viewRedeemWashPackagesCount == null) {
                break missingId;
            }

            id = R.id.view_redeem_wash_packages_expiry_date;
            TextView viewRedeemWashPackagesExpiryDate =
                    ViewBindings.findChildViewById(rootView, id);
            if (viewRedeemWashPackagesExpiryDate == null) {
                break missingId;
            }

            id = R.id.view_redeem_wash_ticket_package_name;
            TextView viewRedeemWashTicketPackageName = ViewBindings.findChildViewById(rootView, id);
            if (viewRedeemWashTicketPackageName == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. The root cast runs last, so a
            // wrong root type surfaces only when every child was present.
            return new ViewRedeemWashNewBinding((CardView) rootView, activePlanContainer,
                    viewCodeDivider, viewCodeExpireDateContainer, viewCodeExpireIcon,
                    viewCodeRedeemContainer, viewRedeemSimpleTicketBtnCostContent,
                    viewRedeemWashClickTextContainer, viewRedeemWashPackagesCount,
                    viewRedeemWashPackagesExpiryDate, viewRedeemWashTicketPackageName);
        }
        // For example, if view_code_expire_icon is missing, the first three lookups passed, id was
        // last set at the fourth step, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
