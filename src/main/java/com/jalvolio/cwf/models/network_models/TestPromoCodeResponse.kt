/*
 * Models, for Gson, the server's reply to a promo code test: an envelope of errors, notices and
 * warnings around an optional payload that says whether the code is valid, carries an optional
 * token and describes the campaign behind it. The campaign nests description data, then rewards
 * split into receiver and sender sides, each with its own payout. Each JSON key comes from its
 * SerializedName string, so Kotlin property names can be renamed without changing parsing. The
 * classes hold no logic, so callers must null-check data, campaign, rewards, receiver and sender
 * before reading deeper.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName
import com.jalvolio.cwf.enums.AppUIsEnum

/**
 * Errors and notices are typed List<Any>, so Gson fills them with whatever JSON shape arrives,
 * such as strings, numbers or maps.
 */
data class TestPromoCodeResponse(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("errors")
    val errors: List<Any>,
    @SerializedName("notices")
    val notices: List<Any>,
    @SerializedName("warnings")
    val warnings: List<String>
){
    /**
     * The token and campaign are nullable, so a reply with valid set can still lack either one.
     */
    data class Data(
        @SerializedName("campaign")
        val campaign: Campaign?,
        @SerializedName("valid")
        val valid: Boolean,
        @SerializedName("promoCodeToken")
        val promoCodeToken : String?
    ) {
        /**
         * Inside Campaign, the name Data resolves to the nested Campaign.Data, not the outer
         * TestPromoCodeResponse.Data, so the data property holds description details.
         */
        data class Campaign(
            @SerializedName("active")
            val active: Boolean,
            @SerializedName("archive")
            val archive: Boolean,
            @SerializedName("campaignId")
            val campaignId: String,
            @SerializedName("clientId")
            val clientId: String,
            @SerializedName("data")
            val data: Data?,
            @SerializedName("name")
            val name: String,
            @SerializedName("offer")
            val offer: Boolean,
            @SerializedName("type")
            val type: String
        ) {
            /**
             * When this class is built in Kotlin code without appUIs, it gets an empty list.
             */
            data class Data(
                @SerializedName("description")
                val description: String,
                @SerializedName("name")
                val name: String,
                @SerializedName("offer")
                val offer: Boolean,
                @SerializedName("participating")
                val participating: List<String>?,
                @SerializedName("rewards")
                val rewards: Rewards?,
                @SerializedName("appUIs")
                val appUIs : List<AppUIsEnum> = ArrayList()
            ) {
                /**
                 * Either side may be absent, so a campaign can reward only the receiver, only the
                 * sender, or neither.
                 */
                data class Rewards(
                    @SerializedName("receiver")
                    val receiver: Receiver?,
                    @SerializedName("sender")
                    val sender: Sender?
                ) {
                    data class Receiver(
                        @SerializedName("payout")
                        val payout: Payout
                    ) {
                        /**
                         * When built in Kotlin code without it, persistence defaults to 0, while
                         * applies may be null.
                         */
                        data class Payout(
                            @SerializedName("alternates")
                            val alternates: List<String>,
                            @SerializedName("productQty")
                            val productQty: Int,
                            @SerializedName("rewardQty")
                            val rewardQty: Int,
                            @SerializedName("type")
                            val type: PayoutType,
                            @SerializedName("value")
                            val value: String,
                            @SerializedName("applies")
                            val applies : List<String>?,
                            @SerializedName("persistence")
                            val persistence : Int = 0,
                        )
                    }
                    /**
                     * Limit settings sit beside the payout.
                     */
                    data class Sender(
                        @SerializedName("forceLimit")
                        val forceLimit: Boolean,
                        @SerializedName("limitQty")
                        val limitQty: Int,
                        @SerializedName("payout")
                        val payout: Payout
                    ) {
                        /**
                         * Unlike the receiver's payout, type here may be null, and this is a
                         * separate class, so values of the two Payout types are not
                         * interchangeable.
                         */
                        data class Payout(
                            @SerializedName("alternates")
                            val alternates: List<String>,
                            @SerializedName("productQty")
                            val productQty: Int,
                            @SerializedName("rewardQty")
                            val rewardQty: Int,
                            @SerializedName("type")
                            val type: PayoutType?,
                            @SerializedName("value")
                            val value: String
                        )
                    }
                }
            }
        }
    }
}
