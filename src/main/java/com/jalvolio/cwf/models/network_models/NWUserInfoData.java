package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/**
 * The user's own data: saved cards, loyalty point balances by program id and subscriptions by
 * sale id.
 */
public class NWUserInfoData {

    @SerializedName("ccInfo")
    @Expose
    private CcInfo mCcInfo;

    @SerializedName("loyaltyPoints")
    @Expose
    private HashMap<String, Integer> mLoyaltyPoints;

    @SerializedName("subscriptionSales")
    @Expose
    private HashMap<String, NWSubscriptionData> mSubscriptionSales;

    public CcInfo getCcInfo() {
        return mCcInfo;
    }

    public HashMap<String, Integer> getLoyaltyPoints() {
        return mLoyaltyPoints;
    }

    public HashMap<String, NWSubscriptionData> getSubscriptionSales() {
        return mSubscriptionSales;
    }

    /**
     * Saved cards by card id, the ids in saved order, and the mask of the default card.
     */
    public static class CcInfo {
        @SerializedName("cards")
        @Expose
        private HashMap<String, NWCard> mCards;

        @SerializedName("savedCards")
        @Expose
        private List<String> mSavedCards;

        @SerializedName("defaultCard")
        @Expose
        private String mDefaultCard;

        public HashMap<String, NWCard> getCards() {
            return mCards;
        }

        public List<String> getSavedCards() {
            return mSavedCards;
        }

        public String getDefaultCard() {
            return mDefaultCard;
        }
    }
}
