/*
 * Gson turns an offers JSON response into these nested classes: the top level holds errors,
 * notices and a data object whose offers list carries each offer's flags, ids, type and a nested
 * data block with name, description and call-to-action details. Fields without defaults are not
 * null in Kotlin, but Gson fills them by reflection.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * errors is typed Any, so it holds whatever structure Gson builds for that JSON value.
 */
data class OffersModel(
    @SerializedName("errors") val errors: Any,
    @SerializedName("data") val data: Data,
    @SerializedName("notices") val notices: List<String>? = null
) {

    data class Data(
        @SerializedName("offers") val offers: List<Offer>
    ) {

        data class Offer(
            @SerializedName("active") val active: Boolean,
            @SerializedName("campaignId") val campaignId: String,
            @SerializedName("clientId") val clientId: String,
            @SerializedName("data") val data: Data,
            @SerializedName("offer") val offer: Boolean,
            @SerializedName("type") val type: String
        ) {

            /**
             * Inside Offer, the name Data resolves to this nested class, not OffersModel.Data.
             */
            data class Data(
                @SerializedName("description") val description: String,
                @SerializedName("name") val name: String,
                @SerializedName("offerDetails") val offerDetails: OfferDetails
            ) {

                /**
                 * shareMessage values come back as Gson's default types, such as strings, doubles,
                 * lists or maps.
                 */
                data class OfferDetails(
                    @SerializedName("cta") val cta: String,
                    @SerializedName("ctaIcon") val ctaIcon: String,
                    @SerializedName("shareMessage") val shareMessage: Map<String, Any>
                )
            }
        }
    }
}
