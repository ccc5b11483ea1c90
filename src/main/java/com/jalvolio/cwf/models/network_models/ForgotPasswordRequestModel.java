package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of restorePassword (email only) and of confirmRestorePassword (email, the code from the
 * mail and the new password). Unset fields are left out by Gson.
 */
public class ForgotPasswordRequestModel {

    @SerializedName("email")
    private final String mEmail;

    @SerializedName("confirmationCode")
    private String mConfirmationCode;

    @SerializedName("newPassword")
    private String mNewPassword;

    /**
     * The email is trimmed.
     */
    public ForgotPasswordRequestModel(CharSequence email) {
        mEmail = email == null ? null : email.toString().trim();
    }

    public ForgotPasswordRequestModel(String email, String confirmationCode, String newPassword) {
        mEmail = email;
        mConfirmationCode = confirmationCode;
        mNewPassword = newPassword;
    }
}
