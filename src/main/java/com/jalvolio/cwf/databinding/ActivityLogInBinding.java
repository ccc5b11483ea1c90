/*
 * Binds the activity_log_in layout to a RelativeLayout root and eleven typed child views, among
 * them two EditTexts, two TextInputLayouts and a MainButton. Callers can inflate through either
 * overload or bind an existing root; both paths end in bind. bind checks each id in a fixed order
 * and constructs the binding only when none is missing. Once the binding is built, every public
 * field is final and non-null, and getRoot returns the exact view that bind was given.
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

public final class ActivityLogInBinding implements ViewBinding {
    /**
     * Holds the root exactly as it was passed to bind; the root is not looked up by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText logInEmail;

    @NonNull
    public final RelativeLayout logInFieldsContainer;

    @NonNull
    public final TextView logInForgotPassword;

    @NonNull
    public final EditText logInPassword;

    @NonNull
    public final ImageView logoImageStartScreen;

    @NonNull
    public final MainButton signInEnterBtn;

    @NonNull
    public final TextInputLayout signInFirstText;

    @NonNull
    public final RelativeLayout signInPasswordInputContainer;

    @NonNull
    public final ImageView signInPasswordVisible;

    @NonNull
    public final TextInputLayout signInSecondText;

    @NonNull
    public final TextView signUp;

    /**
     * Private, so bind is the only source of instances, and every argument has been null-checked
     * first.
     */
    private ActivityLogInBinding(@NonNull RelativeLayout rootView, @NonNull EditText logInEmail,
            @NonNull RelativeLayout logInFieldsContainer, @NonNull TextView logInForgotPassword,
            @NonNull EditText logInPassword, @NonNull ImageView logoImageStartScreen,
            @NonNull MainButton signInEnterBtn, @NonNull TextInputLayout signInFirstText,
            @NonNull RelativeLayout signInPasswordInputContainer, @NonNull ImageView signInPasswordVisible,
            @NonNull TextInputLayout signInSecondText, @NonNull TextView signUp) {
        this.rootView = rootView;
        this.logInEmail = logInEmail;
        this.logInFieldsContainer = logInFieldsContainer;
        this.logInForgotPassword = logInForgotPassword;
        this.logInPassword = logInPassword;
        this.logoImageStartScreen = logoImageStartScreen;
        this.signInEnterBtn = signInEnterBtn;
        this.signInFirstText = signInFirstText;
        this.signInPasswordInputContainer = signInPasswordInputContainer;
        this.signInPasswordVisible = signInPasswordVisible;
        this.signInSecondText = signInSecondText;
        this.signUp = signUp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so no layout parameters are created for the root and nothing is
     * attached. The caller decides where the returned root is placed.
     */
    @NonNull
    public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout parameters. attachToRoot stays false, so the call
        // returns the inflated root, which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_log_in, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; otherwise addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogInBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Every lookup sits inside this labeled block. A break skips the constructor and falls
        // through to the throw, with id naming the view that failed.
        missingId: {
            // Lookups run in alphabetical order of id name. If log_in_password and sign_up are
            // both missing, the message names log_in_password, and sign_up is never searched for.
            id = R.id.log_in_email;
            // findChildViewById searches the descendants of rootView and returns null when nothing
            // matches. Its generic result is cast to EditText on assignment.
            EditText logInEmail = ViewBindings.findChildViewById(rootView, id);
            if (logInEmail == null) {
                break missingId;
            }

            id = R.id.log_in_fields_container;
            RelativeLayout logInFieldsContainer = ViewBindings.findChildViewById(rootView, id);
            if (logInFieldsContainer == null) {
                break missingId;
            }

            id = R.id.log_in_forgot_password;
            TextView logInForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (logInForgotPassword == null) {
                break missingId;
            }

            id = R.id.log_in_password;
            EditText logInPassword = ViewBindings.findChildViewById(rootView, id);
            if (logInPassword == null) {
                break missingId;
            }

            id = R.id.logo_image_start_screen;
            ImageView logoImageStartScreen = ViewBindings.findChildViewById(rootView, id);
            if (logoImageStartScreen == null) {
                break missingId;
            }

            id = R.id.sign_in_enter_btn;
            // MainButton is looked up like any other view; both its id and its class must match
            // the layout.
            MainButton signInEnterBtn = ViewBindings.findChildViewById(rootView, id);
            if (signInEnterBtn == null) {
                break missingId;
            }

            id = R.id.sign_in_first_text;
            TextInputLayout signInFirstText = ViewBindings.findChildViewById(rootView, id);
            if (signInFirstText == null) {
                break missingId;
            }

            id = R.id.sign_in_password_input_container;
            RelativeLayout signInPasswordInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (signInPasswordInputContainer == null) {
                break missingId;
            }

            id = R.id.sign_in_password_visible;
            ImageView signInPasswordVisible = ViewBindings.findChildViewById(rootView, id);
            if (signInPasswordVisible == null) {
                break missingId;
            }

            id = R.id.sign_in_second_text;
            TextInputLayout signInSecondText = ViewBindings.findChildViewById(rootView, id);
            if (signInSecondText == null) {
                break missingId;
            }

            id = R.id.sign_up;
            TextView signUp = ViewBindings.findChildViewById(rootView, id);
            if (signUp == null) {
                break missingId;
            }

            // This is reached only after all eleven checks pass. The cast requires rootView to be
            // a RelativeLayout and throws ClassCastException otherwise.
            return new ActivityLogInBinding((RelativeLayout) rootView, logInEmail, logInFieldsContainer,
                    logInForgotPassword, logInPassword, logoImageStartScreen, signInEnterBtn, signInFirstText,
                    signInPasswordInputContainer, signInPasswordVisible, signInSecondText, signUp);
        }
        // getResourceName expands the integer id to its package:type/entry name, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is built on this path, so a caller never sees an instance with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
