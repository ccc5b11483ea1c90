/*
 * Carries one user's point balance as an immutable value that can be stored as a row and passed
 * through a Parcel. The Parcel constructor and writeToParcel must keep the same field order: id,
 * user id, program name, points. equals and hashCode both cover all four fields, so two objects
 * are equal only when the row id matches too.
 */
package com.jalvolio.cwf.content.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvolio.cwf.content.dao.Identify;

import java.util.Objects;

/**
 * A user's point balance in one loyalty program (users_points row).
 */
public class UserPoints implements Identify, Parcelable {

    private final int mId;
    private final String mUserId;
    private final String mLoyaltyProgramName;
    private final int mUserPoints;

    public UserPoints(int id, String userId, String loyaltyProgramName, int userPoints) {
        mId = id;
        mUserId = userId;
        mLoyaltyProgramName = loyaltyProgramName;
        mUserPoints = userPoints;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side mixes up
     * the two ints or the two strings.
     */
    protected UserPoints(Parcel in) {
        mId = in.readInt();
        mUserId = in.readString();
        mLoyaltyProgramName = in.readString();
        mUserPoints = in.readInt();
    }

    /**
     * Required by Parcelable so Parcels and Bundles can rebuild the object from its written
     * fields.
     */
    public static final Creator<UserPoints> CREATOR = new Creator<UserPoints>() {
        @Override
        public UserPoints createFromParcel(Parcel in) {
            return new UserPoints(in);
        }

        @Override
        public UserPoints[] newArray(int size) {
            return new UserPoints[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mUserId);
        dest.writeString(mLoyaltyProgramName);
        dest.writeInt(mUserPoints);
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    @Override
    public int getId() {
        return mId;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getLoyaltyProgramName() {
        return mLoyaltyProgramName;
    }

    public int getUserPoints() {
        return mUserPoints;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets a subclass instance compare equal when all four fields match.
        if (!(o instanceof UserPoints)) return false;
        UserPoints that = (UserPoints) o;
        // The id is compared too, so the same user, program and balance under two row ids are not
        // equal.
        return mId == that.mId && mUserPoints == that.mUserPoints
                && Objects.equals(mUserId, that.mUserId)
                && Objects.equals(mLoyaltyProgramName, that.mLoyaltyProgramName);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, keeping equal objects on equal hashes.
        return Objects.hash(mId, mUserId, mLoyaltyProgramName, mUserPoints);
    }
}
