/*
 * Sign-up request body that Gson serializes and that Android also passes between components as a
 * Parcelable. The public constructor trims the entered email, password and device id and copies
 * the first and last name into the given UserAttributes. The promo code, device id and custom data
 * can be set afterwards. writeToParcel and the Parcel constructor must keep the same field order,
 * and customData is not written to the parcel, so a copy rebuilt from one has it null.
 */
package com.jalvolio.cwf.models.network_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class SignOnRequestBody implements Parcelable {

    /**
     * Android looks up this static field to rebuild instances from a Parcel; it passes the Parcel
     * to the protected constructor.
     */
    public static final Parcelable.Creator<SignOnRequestBody> CREATOR = new Parcelable.Creator<SignOnRequestBody>() {
        @Override
        public SignOnRequestBody createFromParcel(Parcel in) {
            return new SignOnRequestBody(in);
        }

        @Override
        public SignOnRequestBody[] newArray(int size) {
            return new SignOnRequestBody[size];
        }
    };

    @Expose
    @SerializedName("clientId")
    private String mClientId = "YOUR_CLIENT_ID";

    @Expose
    @SerializedName("email")
    private String mEmail;

    @Expose
    @SerializedName("password")
    private String mPassword;

    @Expose
    @SerializedName("userAttributes")
    private UserAttributes mUserAttributes;

    @SerializedName("promoCode")
    private String mPromoCode;

    @Expose
    @SerializedName("deviceId")
    private String mDeviceId;

    @SerializedName("customData")
    private HashMap<String, ArrayList<UserData>> customData;
    /**
     * Reads fields back in exactly the order writeToParcel writes them: clientId, email, password,
     * userAttributes, promoCode, deviceId. Changing one side without the other shifts every later
     * value.
     */
    protected SignOnRequestBody(Parcel in) {
        mClientId = in.readString();
        mEmail = in.readString();
        mPassword = in.readString();
        mUserAttributes = in.readParcelable(UserAttributes.class.getClassLoader());
        mPromoCode = in.readString();
        mDeviceId = in.readString();
    }

    public SignOnRequestBody(CharSequence email,
                             CharSequence password,
                             UserAttributes userAttributes,
                             CharSequence userName,
                             CharSequence lastName,
                             CharSequence deviceId) {
        mEmail = email.toString().trim();
        mPassword = password.toString().trim();
        mUserAttributes = userAttributes;
        // Changes the caller's UserAttributes object itself. A null userAttributes, userName or
        // lastName throws NullPointerException.
        mUserAttributes.setUserName(userName.toString());
        mUserAttributes.setUserSecondName(lastName.toString());
        mDeviceId = deviceId.toString().trim();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mClientId);
        dest.writeString(mEmail);
        dest.writeString(mPassword);
        // UserAttributes must itself be Parcelable, and its class loader is used to read it back.
        dest.writeParcelable(mUserAttributes, flags);
        dest.writeString(mPromoCode);
        dest.writeString(mDeviceId);
    }

    public void setDeviceId(String devideId) {
        mDeviceId = devideId;
    }

    public void setPromoCode(String promoCode) {
        mPromoCode = promoCode;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getmDeviceId() {
        return mDeviceId;
    }

    public void setCustomData(HashMap<String, ArrayList<UserData>> customData) {
        this.customData = customData;
    }

    public HashMap<String, ArrayList<UserData>> getCustomData() {
        return customData;
    }

    public String getPromoCode() {
        return mPromoCode;
    }

    public String getDeviceId() {
        return mDeviceId;
    }
}
