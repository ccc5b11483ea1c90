/*
 * Binds a small layout made of a ConstraintLayout root and one TextView. inflate creates the tree
 * and may add it to a parent before calling bind, which finds the single child or throws an
 * exception naming its ID.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

/**
 * The type View redeem wash divider.
 */
public final class ViewRedeemWashDividerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView viewRedeemWashDividerText;

    /**
     * Private; instances come only from bind, after the text view has been found.
     */
    private ViewRedeemWashDividerBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView viewRedeemWashDividerText) {
        this.rootView = rootView;
        this.viewRedeemWashDividerText = viewRedeemWashDividerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRedeemWashDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRedeemWashDividerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the inflated root. addView is called only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.view_redeem_wash_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRedeemWashDividerBinding bind(@NonNull View rootView) {
        // Looks up the required child; if missing, it is reported by its ID.
        int id;
        missingId:
        {
            id = R.id.view_redeem_wash_divider_text;
            TextView viewRedeemWashDividerText = ViewBindings.findChildViewById(rootView, id);
            if (viewRedeemWashDividerText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. A root of any other type throws
            // ClassCastException instead of the missing-view error.
            return new ViewRedeemWashDividerBinding((ConstraintLayout) rootView,
                    viewRedeemWashDividerText);
        }
        // With only one lookup in the block, id here is always the divider text ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
