/*
 * Binds the activity_delete_account layout and exposes its LinearLayout root and its single
 * FrameLayout child, deleteContainer. Both inflate overloads end in bind. bind checks that the
 * child exists, throws a NullPointerException naming its id if it does not, and otherwise builds
 * the binding.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout deleteContainer;

    private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout deleteContainer) {
        this.rootView = rootView;
        this.deleteContainer = deleteContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
        // Attaching here, rather than inside the inflater, means the view that is inflated and
        // bound is always the layout root. A null parent with attachToParent true fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
        int id = R.id.delete_container;
        FrameLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
        // Unlike the multi-view bindings, there is no labeled block here, since only one id can be
        // missing.
        if (deleteContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if rootView is not a LinearLayout.
        return new ActivityDeleteAccountBinding((LinearLayout) rootView, deleteContainer);
    }
}
