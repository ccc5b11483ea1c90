/*
 * Binds the used-state redeem-wash card layout, a CardView root with two FrameLayout containers, a
 * divider, an expiry row with its icon, and text views for package count, expiry date and package
 * name. inflate produces the view tree, optionally attaches it to a parent, and passes it to bind.
 * bind resolves the eight children in a fixed order and creates the instance only if none is
 * missing. Callers then read the public final fields; the binding keeps no other state.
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
 * The type View redeem wash new used.
 */
public final class ViewRedeemWashNewUsedBinding implements ViewBinding {
    /**
     * Typed as CardView because bind casts the root it is given to that class. Any other root type
     * throws ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout activePlanContainer;

    /**
     * Plain View type, so bind accepts any view class with this ID.
     */
    @NonNull
    public final View viewCodeDivider;

    @NonNull
    public final LinearLayoutCompat viewCodeExpireDateContainer;

    @NonNull
    public final ImageView viewCodeExpireIcon;

    @NonNull
    public final FrameLayout viewRedeemWashClickTextContainer;

    @NonNull
    public final TextView viewRedeemWashPackagesCount;

    @NonNull
    public final TextView viewRedeemWashPackagesExpiryDate;

    @NonNull
    public final TextView viewRedeemWashTicketPackageName;

    /**
     * Private constructor used only by bind, after every argument has been found non-null.
     */
    private ViewRedeemWashNewUsedBinding(@NonNull CardView rootView,
                                         @NonNull FrameLayout activePlanContainer, @NonNull View viewCodeDivider,
                                         @NonNull LinearLayoutCompat viewCodeExpireDateContainer,
                                         @NonNull ImageView viewCodeExpireIcon,
                                         @NonNull FrameLayout viewRedeemWashClickTextContainer,
                                         @NonNull TextView viewRedeemWashPackagesCount,
                                         @NonNull TextView viewRedeemWashPackagesExpiryDate,
                                         @NonNull TextView viewRedeemWashTicketPackageName) {
        this.rootView = rootView;
        this.activePlanContainer = activePlanContainer;
        this.viewCodeDivider = viewCodeDivider;
        this.viewCodeExpireDateContainer = viewCodeExpireDateContainer;
        this.viewCodeExpireIcon = viewCodeExpireIcon;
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
    public static ViewRedeemWashNewUsedBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout parameters from a container; attaching it is
        // up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRedeemWashNewUsedBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so that inflate returns the card and not parent.
        // Attaching is handled separately just below.
        View root = inflater.inflate(R.layout.view_redeem_wash_new_used, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        // Binding runs after the optional attach. A missing child throws with the root already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ViewRedeemWashNewUsedBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return. id then still
        // holds the ID that was not found.
        missingId:
        {
            // The order of these checks decides which ID the exception names when more than one
            // child is absent.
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

            // The cast is applied only after all eight lookups succeeded, so a wrong root type
            // shows up only when the layout has every child.
            return new ViewRedeemWashNewUsedBinding((CardView) rootView, activePlanContainer,
                    viewCodeDivider, viewCodeExpireDateContainer, viewCodeExpireIcon,
                    viewRedeemWashClickTextContainer, viewRedeemWashPackagesCount,
                    viewRedeemWashPackagesExpiryDate, viewRedeemWashTicketPackageName);
        }
        // For example, if view_redeem_wash_packages_count is absent, the first five lookups
        // passed, id was last set at the sixth step, and its resource name is put into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
