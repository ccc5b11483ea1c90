/*
 * Holds the details of one location: address and coordinates, opening hours, packages,
 * subscription state and loyalty figures. It moves these details between Android components as a
 * Parcelable. An instance is built in one of three ways: by the many-argument constructor, by
 * CREATOR from a Parcel, or by setData overwriting an empty instance. writeToParcel and the Parcel
 * constructor share one fixed field order, so the two must always be edited together. Getters
 * return the stored references directly, so callers that receive a list or map share it with this
 * object.
 */
package com.jalvolio.cwf.models.internal_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvolio.cwf.content.data.LoyaltyData;
import com.jalvolio.cwf.content.data.UserPoints;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WashDetailsDataInternal implements Parcelable {
    private int mId;
    private String mName;
    private String mImage;
    private String mAddress1;
    private String mCountry;
    private String mAddress2;
    private String mCity;
    private String mProvince;
    private String mPostal;
    private String mPhone;
    private double mLat;
    private double mLng;
    private String mWeb;
    private String mDescription;
    private String mAverageRating;
    private String mSubscriptionSaleId;
    private boolean mClaimed;
    private HoursOfOperationInternal mHoursOfOperation;
    private List<WashDetailsPackageInfoInternal> mPackages;
    private List<String> mTypes;
    private boolean mIsSubscribed;
    private boolean mHasSubscription;
    private SubscriptionInfoInternal mSubscriptionInfo;
    private List<WashDetailsSubscriptionInfoInternal> mSubscriptionPackages;
    private List<UserPoints> mLoyaltyPointList;
    private int mMaxLoyaltyPointsByProgram;
    private boolean mLoyaltyParticipation;
    private int mRedeemed;
    /**
     * Starts as an empty HashMap, so an instance from the no-argument constructor writes a map
     * size of 0. The many-argument constructor and setData replace it with whatever map they are
     * given.
     */
    private Map<String, String> mAvailable = new HashMap<>();
    private int mLoyaltyMinimum;
    private int mFavourite;
    /**
     * The only long field. It is written with writeLong and read with readLong, so changing its
     * type means changing both sides of the parcel code.
     */
    private long mRadius;
    private int mUsedWashes;
    private String mLocationId;
    private TimeZoneInternal mTimezone;
    private boolean mIsCancelled;
    /**
     * The prox coordinates are separate from mLat and mLng and have their own slots in the parcel,
     * after mIsCancelled.
     */
    private double mProxLat;
    private double mProxLng;
    private String mSubscriptionId;
    private List<LoyaltyData> mLoyaltyData;
    private String mRenewsDate;

    public List<WashDetailsSubscriptionInfoInternal> getSubscriptionPackage() {
        return mSubscriptionPackages;
    }

    public int getLoyaltyMinimum() {
        return mLoyaltyMinimum;
    }

    public int getFavourite() {
        return mFavourite;
    }

    /**
     * Leaves primitives at Java defaults (0, 0.0, false) and object fields null, except
     * mAvailable. setData can fill the instance later.
     */
    public WashDetailsDataInternal() {
    }

    /**
     * Stores each argument as given, without copying, so lists and the map stay shared with the
     * caller. A null available replaces the default empty map with null.
     */
    public WashDetailsDataInternal(int id, String name, String image, String address1, String country, String address2, String city, String province, String postal, String phone, double lat, double lng, String web, String description, String averageRating, String subscriptionSaleId, boolean claimed, HoursOfOperationInternal hoursOfOperation, List<WashDetailsPackageInfoInternal> packages, List<String> types, boolean isSubscribed, boolean hasSubscription, SubscriptionInfoInternal subscriptionInfo, List<WashDetailsSubscriptionInfoInternal> subscriptionPackages, List<UserPoints> loyaltyPointList, int maxLoyaltyPointsByProgram, boolean loyaltyParticipation, int redeemed, Map<String, String> available, int loyaltyMinimum, int favourite, long radius, int usedWashes, String locationId, TimeZoneInternal timezone, boolean isCancelled, double proxLat, double proxLng, String subscriptionId, List<LoyaltyData> loyaltyData, String renewsDate) {
        mId = id;
        mName = name;
        mImage = image;
        mAddress1 = address1;
        mCountry = country;
        mAddress2 = address2;
        mCity = city;
        mProvince = province;
        mPostal = postal;
        mPhone = phone;
        mLat = lat;
        mLng = lng;
        mWeb = web;
        mDescription = description;
        mAverageRating = averageRating;
        mSubscriptionSaleId = subscriptionSaleId;
        mClaimed = claimed;
        mHoursOfOperation = hoursOfOperation;
        mPackages = packages;
        mTypes = types;
        mIsSubscribed = isSubscribed;
        mHasSubscription = hasSubscription;
        mSubscriptionInfo = subscriptionInfo;
        mSubscriptionPackages = subscriptionPackages;
        mLoyaltyPointList = loyaltyPointList;
        mMaxLoyaltyPointsByProgram = maxLoyaltyPointsByProgram;
        this.mLoyaltyParticipation = loyaltyParticipation;
        this.mRedeemed = redeemed;
        this.mAvailable = available;
        this.mLoyaltyMinimum = loyaltyMinimum;
        this.mFavourite = favourite;
        this.mRadius = radius;
        this.mUsedWashes = usedWashes;
        this.mLocationId = locationId;
        this.mTimezone = timezone;
        this.mIsCancelled = isCancelled;
        this.mProxLat = proxLat;
        this.mProxLng = proxLng;
        this.mSubscriptionId = subscriptionId;
        this.mLoyaltyData = loyaltyData;
        this.mRenewsDate = renewsDate;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getImage() {
        return mImage;
    }

    public String getAddress1() {
        return mAddress1;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getAddress2() {
        return mAddress2;
    }

    public String getCity() {
        return mCity;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getPostal() {
        return mPostal;
    }

    public String getPhone() {
        return mPhone;
    }

    public double getLat() {
        return mLat;
    }

    public double getLng() {
        return mLng;
    }

    public String getWeb() {
        return mWeb;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getAverageRating() {
        return mAverageRating;
    }

    public String getSubscriptionSaleId() {
        return mSubscriptionSaleId;
    }

    public boolean isClaimed() {
        return mClaimed;
    }

    public HoursOfOperationInternal getHoursOfOperation() {
        return mHoursOfOperation;
    }

    public List<WashDetailsPackageInfoInternal> getPackages() {
        return mPackages;
    }

    public List<String> getTypes() {
        return mTypes;
    }

    public boolean isSubscribed() {
        return mIsSubscribed;
    }

    /**
     * This flag and isSubscribed are two separate stored booleans. Neither is derived from the
     * other or from the subscription lists.
     */
    public boolean isHasSubscription() {
        return mHasSubscription;
    }

    public SubscriptionInfoInternal getSubscriptionInfo() {
        return mSubscriptionInfo;
    }

    public List<UserPoints> getLoyaltyPointList() {
        return mLoyaltyPointList;
    }

    public boolean getLoyaltyParticipation() {
        return mLoyaltyParticipation;
    }

    public int getRedeemed() {
        return mRedeemed;
    }

    public Map<String, String> getAvailable() {
        return mAvailable;
    }

    public long getRadius() {
        return mRadius;
    }

    public int getUsedWashes() {
        return mUsedWashes;
    }

    public String getLocationId() {
        return mLocationId;
    }

    public TimeZoneInternal getTimezone() {
        return mTimezone;
    }

    public double getProxLat() {
        return mProxLat;
    }

    public double getProxLng() {
        return mProxLng;
    }

    public String getSubscriptionId() {
        return mSubscriptionId;
    }

    public boolean isCancelled() {
        return mIsCancelled;
    }

    /**
     * True only when the subscription package list exists and has at least one entry. For example,
     * null gives false, an empty list gives false and a one-element list gives true.
     */
    public boolean hasSubscriptionPackage() {
        return this.getSubscriptionPackage() != null && !this.getSubscriptionPackage().isEmpty();
    }

    public List<LoyaltyData> getLoyaltyData() {
        return mLoyaltyData;
    }

    /**
     * Replaces the loyalty data reference without copying the list.
     */
    public void setLoyaltyData(List<LoyaltyData> loyaltyData) {
        this.mLoyaltyData = loyaltyData;
    }

    public String getRenewsDate() {
        return mRenewsDate;
    }

    /**
     * Overwrites this instance with the values in data by copying references, so lists, the map
     * and nested objects become shared by both objects. mTimezone is not assigned here, so this
     * instance keeps its own timezone. data must be non-null, or the first getter call throws
     * NullPointerException.
     */
    public void setData(WashDetailsDataInternal data) {
        this.mId = data.getId();
        this.mName = data.getName();
        this.mImage = data.getImage();
        this.mAddress1 = data.getAddress1();
        this.mCountry = data.getCountry();
        this.mAddress2 = data.getAddress2();
        this.mCity = data.getCity();
        this.mProvince = data.getProvince();
        this.mPostal = data.getPostal();
        this.mPhone = data.getPhone();
        this.mLat = data.getLat();
        this.mLng = data.getLng();
        this.mWeb = data.getWeb();
        this.mDescription = data.getDescription();
        this.mAverageRating = data.getAverageRating();
        this.mSubscriptionSaleId = data.getSubscriptionSaleId();
        this.mClaimed = data.isClaimed();
        this.mHoursOfOperation = data.getHoursOfOperation();
        this.mPackages = data.getPackages();
        this.mTypes = data.getTypes();
        this.mIsSubscribed = data.isSubscribed();
        this.mHasSubscription = data.isHasSubscription();
        this.mSubscriptionInfo = data.getSubscriptionInfo();
        this.mSubscriptionPackages = data.getSubscriptionPackage();
        this.mLoyaltyPointList = data.getLoyaltyPointList();
        this.mMaxLoyaltyPointsByProgram = data.getMaxLoyaltyPointsByProgram();
        this.mLoyaltyParticipation = data.getLoyaltyParticipation();
        this.mRedeemed = data.getRedeemed();
        this.mAvailable = data.getAvailable();
        this.mLoyaltyMinimum = data.getLoyaltyMinimum();
        this.mFavourite = data.getFavourite();
        this.mRadius = data.getRadius();
        this.mUsedWashes = data.getUsedWashes();
        this.mLocationId = data.getLocationId();
        this.mIsCancelled = data.isCancelled();
        this.mProxLat = data.getProxLat();
        this.mProxLng = data.getProxLng();
        this.mSubscriptionId = data.getSubscriptionId();
        // Reads the other instance's fields directly, which Java allows within the same class. The
        // result matches getLoyaltyData and getRenewsDate.
        this.mLoyaltyData = data.mLoyaltyData;
        this.mRenewsDate = data.mRenewsDate;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so any change in order or type on one side must be mirrored on the other, or every
     * later field decodes from the wrong bytes.
     */
    protected WashDetailsDataInternal(Parcel in) {
        mId = in.readInt();
        mName = in.readString();
        mImage = in.readString();
        mAddress1 = in.readString();
        mCountry = in.readString();
        mAddress2 = in.readString();
        mCity = in.readString();
        mProvince = in.readString();
        mPostal = in.readString();
        mPhone = in.readString();
        mLat = in.readDouble();
        mLng = in.readDouble();
        mWeb = in.readString();
        mDescription = in.readString();
        mAverageRating = in.readString();
        mSubscriptionSaleId = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false. Any nonzero byte reads back as
        // true.
        mClaimed = in.readByte() != 0;
        // Nested parcelables are read with their own class's loader, which the Parcel uses to
        // create the right type.
        mHoursOfOperation = in.readParcelable(HoursOfOperationInternal.class.getClassLoader());
        // Typed lists are rebuilt through each element type's CREATOR. A list written as null by
        // writeTypedList comes back as null here rather than as an empty list.
        mPackages = in.createTypedArrayList(WashDetailsPackageInfoInternal.CREATOR);
        mTypes = in.createStringArrayList();
        mIsSubscribed = in.readByte() != 0;
        mHasSubscription = in.readByte() != 0;
        mSubscriptionInfo = in.readParcelable(SubscriptionInfoInternal.class.getClassLoader());
        mSubscriptionPackages = in.createTypedArrayList(WashDetailsSubscriptionInfoInternal.CREATOR);
        mLoyaltyPointList = in.createTypedArrayList(UserPoints.CREATOR);
        mMaxLoyaltyPointsByProgram = in.readInt();
        mLoyaltyParticipation = in.readByte() != 0;
        mRedeemed = in.readInt();
        // Step 1: Read the size of the map
        int mapSize = in.readInt();
        // Sizes the map to the written count. For example, a map of two entries is read as 2,
        // key1, value1, key2, value2 and comes back with the same two entries.
        mAvailable = new HashMap<>(mapSize);

        // Step 2: Read each entry of the map
        for (int i = 0; i < mapSize; i++) {
            // Step 3: For each entry, read the key-value pair
            String key = in.readString();
            // Keys and values are plain strings, so a null written on the other side is read back
            // as null and stored as such.
            String value = in.readString();

            // Step 4: Put the entry into mAvailable
            mAvailable.put(key, value);
        }
        // Everything after the map block depends on the loop consuming exactly mapSize pairs,
        // otherwise these reads land on the wrong bytes.
        mLoyaltyMinimum = in.readInt();
        mFavourite = in.readInt();
        mRadius = in.readLong();
        mUsedWashes = in.readInt();
        mLocationId = in.readString();
        mTimezone = in.readParcelable(TimeZoneInternal.class.getClassLoader());
        mIsCancelled = in.readByte() != 0;
        mProxLat = in.readDouble();
        mProxLng = in.readDouble();
        mSubscriptionId = in.readString();
        mLoyaltyData = in.createTypedArrayList(LoyaltyData.CREATOR);
        mRenewsDate = in.readString();
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. flags is passed on only to the
     * nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeString(mImage);
        dest.writeString(mAddress1);
        dest.writeString(mCountry);
        dest.writeString(mAddress2);
        dest.writeString(mCity);
        dest.writeString(mProvince);
        dest.writeString(mPostal);
        dest.writeString(mPhone);
        dest.writeDouble(mLat);
        dest.writeDouble(mLng);
        dest.writeString(mWeb);
        dest.writeString(mDescription);
        dest.writeString(mAverageRating);
        dest.writeString(mSubscriptionSaleId);
        dest.writeByte((byte) (mClaimed ? 1 : 0));
        // writeParcelable records the object's class name before its data, so the reading side can
        // create the right type. A null value is written as a marker and read back as null.
        dest.writeParcelable(mHoursOfOperation, flags);
        dest.writeTypedList(mPackages);
        dest.writeStringList(mTypes);
        dest.writeByte((byte) (mIsSubscribed ? 1 : 0));
        dest.writeByte((byte) (mHasSubscription ? 1 : 0));
        dest.writeParcelable(mSubscriptionInfo, flags);
        dest.writeTypedList(mSubscriptionPackages);
        dest.writeTypedList(mLoyaltyPointList);
        dest.writeInt(mMaxLoyaltyPointsByProgram);
        dest.writeByte((byte) (mLoyaltyParticipation ? 1 : 0));
        // The primitive and boolean slots before the map block must keep their widths (int,
        // double, byte) to stay aligned with the reader.
        dest.writeInt(mRedeemed);
        // Step 1: Write the size of the map
        dest.writeInt(mAvailable.size());

        // Step 2: Write each entry of the map
        for (Map.Entry<String, String> entry : mAvailable.entrySet()) {
            // Step 3: Write each entry
            dest.writeString(entry.getKey());
            // Entries follow HashMap iteration order, which is not defined. The rebuilt map has
            // the same entries, but their order in the parcel may differ between writes.
            dest.writeString(entry.getValue());
        }
        dest.writeInt(mLoyaltyMinimum);
        dest.writeInt(mFavourite);
        dest.writeLong(mRadius);
        dest.writeInt(mUsedWashes);
        dest.writeString(mLocationId);
        dest.writeParcelable(mTimezone, flags);
        dest.writeByte((byte) (mIsCancelled ? 1 : 0));
        dest.writeDouble(mProxLat);
        dest.writeDouble(mProxLng);
        dest.writeString(mSubscriptionId);
        dest.writeTypedList(mLoyaltyData);
        // mRenewsDate is the last slot. Any new field must be appended after it here and read
        // after it in the Parcel constructor.
        dest.writeString(mRenewsDate);
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild instances. createFromParcel delegates to the protected Parcel
     * constructor, and newArray returns an array of nulls of the requested length.
     */
    public static final Creator<WashDetailsDataInternal> CREATOR = new Creator<WashDetailsDataInternal>() {
        @Override
        public WashDetailsDataInternal createFromParcel(Parcel in) {
            return new WashDetailsDataInternal(in);
        }

        @Override
        public WashDetailsDataInternal[] newArray(int size) {
            return new WashDetailsDataInternal[size];
        }
    };

    /**
     * setData calls this to copy the value, and the field has no setter of its own.
     */
    public int getMaxLoyaltyPointsByProgram() {
        return mMaxLoyaltyPointsByProgram;
    }
}
