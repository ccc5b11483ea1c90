/*
 * Binds the activity_forgot_password layout, whose root is a RelativeLayout, to six typed child
 * views. Both inflate overloads inflate the layout without attaching it, add it to the parent only
 * on request, and hand the root to bind. bind looks up the six ids one after another and builds
 * the binding only when all of them are present. Otherwise it throws a NullPointerException that
 * carries the resource name of the first missing id.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class ActivityForgotPasswordBinding implements ViewBinding {
    /**
     * Kept as RelativeLayout, the root type of this layout, and returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bntBackForgotPassword;

    @NonNull
    public final TextView forgotPasswordDescription;

    @NonNull
    public final EditText forgotPasswordEmail;

    @NonNull
    public final MainButton forgotPasswordEnter;

    @NonNull
    public final TextInputLayout forgotPasswordTextInput;

    @NonNull
    public final TextView passwordForgotTitle;

    /**
     * Private, so every instance comes from bind, with all six views already null-checked.
     */
    private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bntBackForgotPassword, @NonNull TextView forgotPasswordDescription,
            @NonNull EditText forgotPasswordEmail, @NonNull MainButton forgotPasswordEnter,
            @NonNull TextInputLayout forgotPasswordTextInput, @NonNull TextView passwordForgotTitle) {
        this.rootView = rootView;
        this.bntBackForgotPassword = bntBackForgotPassword;
        this.forgotPasswordDescription = forgotPasswordDescription;
        this.forgotPasswordEmail = forgotPasswordEmail;
        this.forgotPasswordEnter = forgotPasswordEnter;
        this.forgotPasswordTextInput = forgotPasswordTextInput;
        this.passwordForgotTitle = passwordForgotTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the new root rather than the
        // parent. When a parent is given, it only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A failed lookup breaks out of this block, past the return, and leaves id set to the
        // failing id for the throw below.
        missingId: {
            // Ids are checked in alphabetical order of name. If both forgot_password_email and
            // password_forgot_title are absent, only forgot_password_email is reported, because
            // the search stops at the first null.
            id = R.id.bnt_back_forgot_password;
            ImageView bntBackForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (bntBackForgotPassword == null) {
                break missingId;
            }

            id = R.id.forgot_password_description;
            TextView forgotPasswordDescription = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordDescription == null) {
                break missingId;
            }

            id = R.id.forgot_password_email;
            EditText forgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordEmail == null) {
                break missingId;
            }

            id = R.id.forgot_password_enter;
            MainButton forgotPasswordEnter = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordEnter == null) {
                break missingId;
            }

            id = R.id.forgot_password_text_input;
            // The TextInputLayout and the EditText above are found independently by id, so each of
            // them must carry its own id in the layout.
            TextInputLayout forgotPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordTextInput == null) {
                break missingId;
            }

            id = R.id.password_forgot_title;
            TextView passwordForgotTitle = ViewBindings.findChildViewById(rootView, id);
            if (passwordForgotTitle == null) {
                break missingId;
            }

            // This is reached only after all six checks pass. The cast throws ClassCastException
            // if rootView is not a RelativeLayout.
            return new ActivityForgotPasswordBinding((RelativeLayout) rootView, bntBackForgotPassword,
                    forgotPasswordDescription, forgotPasswordEmail, forgotPasswordEnter, forgotPasswordTextInput,
                    passwordForgotTitle);
        }
        // getResourceName gives the id in package:type/entry form, so the message names the view
        // as it is written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
