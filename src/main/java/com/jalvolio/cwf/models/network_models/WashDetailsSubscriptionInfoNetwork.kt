/*
 * Holds a wash package's subscription details as Gson parses them from the server's JSON, with
 * each property read from the capitalized key in its @SerializedName. Because the class has a
 * no-argument constructor, any key missing from the JSON keeps its default of 0, 0.0 or null.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WashDetailsSubscriptionInfoNetwork {

    @SerializedName("PackageId")
    @Expose
    val packageId: Int = 0

    @SerializedName("Name")
    @Expose
    val name: String? = null

    @SerializedName("Description")
    @Expose
    val description: String? = null

    @SerializedName("PackageType")
    @Expose
    val packageType: String? = null

    @SerializedName("CarwashType")
    @Expose
    val carwashType: String? = null

    @SerializedName("SubscriptionPackage")
    @Expose
    val subscriptionPackage: Int = 0

    @SerializedName("Points")
    @Expose
    val points: Int = 0

    /**
     * The value comes from the key "PointEarn", which differs from the property name.
     */
    @SerializedName("PointEarn")
    @Expose
    val pointsEarned: Int = 0

    @SerializedName("IncludeTaxInPriceDisplay")
    @Expose
    val includeTaxInPriceDisplay: Int = 0

    @SerializedName("Price")
    @Expose
    val price: Double = 0.0

    @SerializedName("Tax")
    @Expose
    val tax: Double = 0.0

    @SerializedName("ServiceCharge")
    @Expose
    val serviceCharge: Double = 0.0

    @SerializedName("Total")
    @Expose
    val total: Double = 0.0

    @SerializedName("AvailableCodes")
    @Expose
    val availableCodes: Int = 0

}
