/*
 * Wraps the view tree of the activity_change_password layout and gives typed, non-null access to
 * its LinearLayout root and eighteen child views. Callers can use either inflate overload, or pass
 * an already inflated root straight to bind; every path ends in bind. bind looks up each child id
 * in a fixed order and constructs the instance only when every lookup succeeds, so a built binding
 * never holds a null view. When an id is missing, the lookups stop and a NullPointerException is
 * thrown that names that id.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

/**
 * Instances are immutable: every field is final and is set exactly once, so one binding can be
 * kept and reused for as long as its view tree lives.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
    /**
     * This is the view that was passed to bind, kept as its concrete LinearLayout type. It is
     * never looked up by id, so the layout's root needs no id of its own.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field below is filled from a lookup that bind has already null-checked, so
     * callers can use the fields without null checks of their own.
     */
    @NonNull
    public final TextView changePasswordActivityCodeSendDescription;

    @NonNull
    public final RelativeLayout changePasswordActivityConfirmInputContainer;

    @NonNull
    public final EditText changePasswordActivityConfirmPass;

    @NonNull
    public final TextInputLayout changePasswordActivityConfirmPassText;

    @NonNull
    public final ImageView changePasswordActivityConfirmPassVisibility;

    @NonNull
    public final EditText changePasswordActivityCurrentPass;

    @NonNull
    public final TextInputLayout changePasswordActivityCurrentPassText;

    @NonNull
    public final ImageView changePasswordActivityCurrentPassVisibility;

    @NonNull
    public final RelativeLayout changePasswordActivityCurrentPasswordContainer;

    @NonNull
    public final ImageView changePasswordActivityLetterNumberCharacter;

    @NonNull
    public final ImageView changePasswordActivityMinCharacters;

    @NonNull
    public final EditText changePasswordActivityNewPass;

    @NonNull
    public final TextInputLayout changePasswordActivityNewPassText;

    @NonNull
    public final ImageView changePasswordActivityNewPasswordVisibility;

    @NonNull
    public final RelativeLayout changePasswordActivityPasswordInputContainer;

    @NonNull
    public final MainButton changePasswordActivitySubmitButton;

    @NonNull
    public final LinearLayout changePasswordActivityValidatorCapital;

    @NonNull
    public final LinearLayout changePasswordActivityValidatorCount;

    /**
     * The constructor is private, so bind is the only way to create an instance. Its parameter
     * order matches the field declarations and the lookup order in bind.
     */
    private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView changePasswordActivityCodeSendDescription,
            @NonNull RelativeLayout changePasswordActivityConfirmInputContainer,
            @NonNull EditText changePasswordActivityConfirmPass,
            @NonNull TextInputLayout changePasswordActivityConfirmPassText,
            @NonNull ImageView changePasswordActivityConfirmPassVisibility,
            @NonNull EditText changePasswordActivityCurrentPass,
            @NonNull TextInputLayout changePasswordActivityCurrentPassText,
            @NonNull ImageView changePasswordActivityCurrentPassVisibility,
            @NonNull RelativeLayout changePasswordActivityCurrentPasswordContainer,
            @NonNull ImageView changePasswordActivityLetterNumberCharacter,
            @NonNull ImageView changePasswordActivityMinCharacters,
            @NonNull EditText changePasswordActivityNewPass,
            @NonNull TextInputLayout changePasswordActivityNewPassText,
            @NonNull ImageView changePasswordActivityNewPasswordVisibility,
            @NonNull RelativeLayout changePasswordActivityPasswordInputContainer,
            @NonNull MainButton changePasswordActivitySubmitButton,
            @NonNull LinearLayout changePasswordActivityValidatorCapital,
            @NonNull LinearLayout changePasswordActivityValidatorCount) {
        this.rootView = rootView;
        this.changePasswordActivityCodeSendDescription = changePasswordActivityCodeSendDescription;
        this.changePasswordActivityConfirmInputContainer = changePasswordActivityConfirmInputContainer;
        this.changePasswordActivityConfirmPass = changePasswordActivityConfirmPass;
        this.changePasswordActivityConfirmPassText = changePasswordActivityConfirmPassText;
        this.changePasswordActivityConfirmPassVisibility = changePasswordActivityConfirmPassVisibility;
        this.changePasswordActivityCurrentPass = changePasswordActivityCurrentPass;
        this.changePasswordActivityCurrentPassText = changePasswordActivityCurrentPassText;
        this.changePasswordActivityCurrentPassVisibility = changePasswordActivityCurrentPassVisibility;
        this.changePasswordActivityCurrentPasswordContainer = changePasswordActivityCurrentPasswordContainer;
        this.changePasswordActivityLetterNumberCharacter = changePasswordActivityLetterNumberCharacter;
        this.changePasswordActivityMinCharacters = changePasswordActivityMinCharacters;
        this.changePasswordActivityNewPass = changePasswordActivityNewPass;
        this.changePasswordActivityNewPassText = changePasswordActivityNewPassText;
        this.changePasswordActivityNewPasswordVisibility = changePasswordActivityNewPasswordVisibility;
        this.changePasswordActivityPasswordInputContainer = changePasswordActivityPasswordInputContainer;
        this.changePasswordActivitySubmitButton = changePasswordActivitySubmitButton;
        this.changePasswordActivityValidatorCapital = changePasswordActivityValidatorCapital;
        this.changePasswordActivityValidatorCount = changePasswordActivityValidatorCount;
    }

    /**
     * Returns the same root that bind received. The narrower LinearLayout return type overrides
     * ViewBinding's View-returning getRoot, so callers get layout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This convenience overload inflates with a null parent and no attachment. With no parent, the
     * inflater creates no layout parameters for the root, and the caller decides where the root
     * goes.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false, because attaching is done by hand
     * with parent.addView below.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout parameters.
        // attachToRoot is always false here, so inflate returns the new root itself rather than
        // the parent, and the root is what bind must receive.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, so callers must
        // supply a parent whenever they ask for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        // This runs the same lookups as a direct bind call, so an inflated layout that lacks a
        // view fails here with the missing id named.
        return bind(root);
    }

    /**
     * rootView must be the layout root itself: it is cast to LinearLayout, and each id is searched
     * for among its descendants.
     */
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor call to the
        // throw below, while id still holds the id that failed. Only a pass through all eighteen
        // checks reaches the return.
        missingId: {
            // Lookups run in alphabetical order of id name, so when several views are absent, the
            // earliest one in this order is reported. For example, if both confirm_pass and
            // new_pass are gone, the message names confirm_pass and new_pass is never searched
            // for.
            id = R.id.change_password_activity_code_send_description;
            // findChildViewById searches rootView's descendants for the id and returns null when
            // nothing matches. Its generic result is cast to the declared type on assignment, so a
            // view of an unrelated class with this id fails with ClassCastException instead of the
            // missing-view error.
            TextView changePasswordActivityCodeSendDescription = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivityCodeSendDescription == null) {
                break missingId;
            }

            id = R.id.change_password_activity_confirm_input_container;
            RelativeLayout changePasswordActivityConfirmInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivityConfirmInputContainer == null) {
                break missingId;
            }

            id = R.id.change_password_activity_confirm_pass;
            EditText changePasswordActivityConfirmPass = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivityConfirmPass == null) {
                break missingId;
            }

            id = R.id.change_password_activity_confirm_pass_text;
            TextInputLayout changePasswordActivityConfirmPassText = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivityConfirmPassText == null) {
                break missingId;
            }

            id = R.id.change_password_activity_confirm_pass_visibility;
            ImageView changePasswordActivityConfirmPassVisibility = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivityConfirmPassVisibility == null) {
                break missingId;
            }

            id = R.id.change_password_activity_current_pass;
            EditText changePasswordActivityCurrentPass = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivityCurrentPass == null) {
                break missingId;
            }

            id = R.id.change_password_activity_current_pass_text;
            TextInputLayout changePasswordActivityCurrentPassText = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivityCurrentPassText == null) {
                break missingId;
            }

            id = R.id.change_password_activity_current_pass_visibility;
            ImageView changePasswordActivityCurrentPassVisibility = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivityCurrentPassVisibility == null) {
                break missingId;
            }

            id = R.id.change_password_activity_current_password_container;
            RelativeLayout changePasswordActivityCurrentPasswordContainer = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivityCurrentPasswordContainer == null) {
                break missingId;
            }

            id = R.id.change_password_activity_letter_number_character;
            ImageView changePasswordActivityLetterNumberCharacter = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivityLetterNumberCharacter == null) {
                break missingId;
            }

            id = R.id.change_password_activity_min_characters;
            ImageView changePasswordActivityMinCharacters = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivityMinCharacters == null) {
                break missingId;
            }

            id = R.id.change_password_activity_new_pass;
            EditText changePasswordActivityNewPass = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivityNewPass == null) {
                break missingId;
            }

            id = R.id.change_password_activity_new_pass_text;
            TextInputLayout changePasswordActivityNewPassText = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivityNewPassText == null) {
                break missingId;
            }

            id = R.id.change_password_activity_new_password_visibility;
            ImageView changePasswordActivityNewPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivityNewPasswordVisibility == null) {
                break missingId;
            }

            id = R.id.change_password_activity_password_input_container;
            RelativeLayout changePasswordActivityPasswordInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivityPasswordInputContainer == null) {
                break missingId;
            }

            id = R.id.change_password_activity_submit_button;
            // MainButton is looked up like any other view; both its id and its class must match
            // the layout.
            MainButton changePasswordActivitySubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivitySubmitButton == null) {
                break missingId;
            }

            id = R.id.change_password_activity_validator_capital;
            LinearLayout changePasswordActivityValidatorCapital = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordActivityValidatorCapital == null) {
                break missingId;
            }

            id = R.id.change_password_activity_validator_count;
            LinearLayout changePasswordActivityValidatorCount = ViewBindings.findChildViewById(rootView, id);
            // This is the last check. Passing it means all eighteen locals are non-null, which is
            // the constructor's precondition.
            if (changePasswordActivityValidatorCount == null) {
                break missingId;
            }

            // This is reached only when every lookup succeeded. The cast throws ClassCastException
            // if rootView is not a LinearLayout, for example when bind is handed a child view
            // instead of the layout root.
            return new ActivityChangePasswordBinding((LinearLayout) rootView,
                    changePasswordActivityCodeSendDescription, changePasswordActivityConfirmInputContainer,
                    changePasswordActivityConfirmPass, changePasswordActivityConfirmPassText,
                    changePasswordActivityConfirmPassVisibility, changePasswordActivityCurrentPass,
                    changePasswordActivityCurrentPassText, changePasswordActivityCurrentPassVisibility,
                    changePasswordActivityCurrentPasswordContainer, changePasswordActivityLetterNumberCharacter,
                    changePasswordActivityMinCharacters, changePasswordActivityNewPass, changePasswordActivityNewPassText,
                    changePasswordActivityNewPasswordVisibility, changePasswordActivityPasswordInputContainer,
                    changePasswordActivitySubmitButton, changePasswordActivityValidatorCapital,
                    changePasswordActivityValidatorCount);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows the id as written in the layout rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException fits the non-null contract of every field. No binding is built on
        // this path, so no half-filled instance ever reaches a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
