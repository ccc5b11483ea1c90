/*
 * Holds a user's first and last name in two forms: Gson writes them under firstName and lastName,
 * and Parcel lets the object travel between Android components. The setters fill the fields, and
 * the Parcel constructor and writeToParcel handle the two strings in the same order.
 */
package com.jalvolio.cwf.models.network_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The names sent with a sign-up, under the key userAttributes.
 */
public class UserAttributes implements Parcelable {

    @Expose
    @SerializedName("firstName")
    private String mUserName;

    @Expose
    @SerializedName("lastName")
    private String mUserSecondName;

    public UserAttributes() {
    }

    /**
     * Reads the strings in the order writeToParcel wrote them, first name then last name. Swapping
     * either side would swap the names.
     */
    protected UserAttributes(Parcel in) {
        mUserName = in.readString();
        mUserSecondName = in.readString();
    }

    public static final Creator<UserAttributes> CREATOR = new Creator<UserAttributes>() {
        @Override
        public UserAttributes createFromParcel(Parcel in) {
            return new UserAttributes(in);
        }

        @Override
        public UserAttributes[] newArray(int size) {
            return new UserAttributes[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUserName);
        dest.writeString(mUserSecondName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setUserSecondName(String userSecondName) {
        mUserSecondName = userSecondName;
    }
}
