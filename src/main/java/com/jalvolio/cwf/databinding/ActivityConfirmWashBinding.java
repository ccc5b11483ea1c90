/*
 * Binds the activity_confirm_wash layout, whose LinearLayout root holds one required FrameLayout
 * child. Both inflate overloads inflate the layout unattached, add it to the parent only when
 * asked, and pass the root to bind. bind either returns a binding that holds both views or throws
 * an exception naming the missing id.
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

public final class ActivityConfirmWashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout confirmWashFragmentContainer;

    private ActivityConfirmWashBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout confirmWashFragmentContainer) {
        this.rootView = rootView;
        this.confirmWashFragmentContainer = confirmWashFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfirmWashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_confirm_wash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmWashBinding bind(@NonNull View rootView) {
        // With only one required view, no labeled block is needed: if the FrameLayout is absent,
        // its id is turned into a resource name and the exception is thrown at once.
        int id = R.id.confirm_wash_fragment_container;
        FrameLayout confirmWashFragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (confirmWashFragmentContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires rootView to be a LinearLayout, the root type this binding expects; any
        // other type throws ClassCastException.
        return new ActivityConfirmWashBinding((LinearLayout) rootView, confirmWashFragmentContainer);
    }
}
