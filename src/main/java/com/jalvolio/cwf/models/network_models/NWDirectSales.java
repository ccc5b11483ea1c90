package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-wash sale: name, price, loyalty terms, the product it sells and its taxes.
 */
public class NWDirectSales {

    @SerializedName("name")
    @Expose
    private String mName;

    @SerializedName("price")
    @Expose
    private double mPrice;

    @SerializedName("loyalty")
    @Expose
    private Loyalty mLoyalty;

    @SerializedName("productData")
    @Expose
    private ProductData mProductData;

    @SerializedName("taxes")
    @Expose
    private Taxes mTaxes;

    @SerializedName("taxArray")
    @Expose
    private List<NWTax> mTaxArray;

    public String getName() {
        return mName;
    }

    public double getPrice() {
        return mPrice;
    }

    public Loyalty getLoyalty() {
        return mLoyalty;
    }

    public ProductData getProductData() {
        return mProductData;
    }

    public Taxes getTaxes() {
        return mTaxes;
    }

    /**
     * Never null: missing taxes read as none.
     */
    public List<NWTax> getTaxArray() {
        return mTaxArray == null ? new ArrayList<>() : mTaxArray;
    }

    /**
     * The loyalty program of a sale ("none" for no program), points earned and its cost in
     * points.
     */
    public static class Loyalty {
        @SerializedName("programId")
        @Expose
        private String mProgramId;

        @SerializedName("earned")
        @Expose
        private int mEarned;

        @SerializedName("cost")
        @Expose
        private int mCost;

        public String getProgramId() {
            return mProgramId;
        }

        public int getEarned() {
            return mEarned;
        }

        public int getCost() {
            return mCost;
        }
    }

    /**
     * The product sold; id matches NWProductData.productId.
     */
    public static class ProductData {
        @SerializedName("id")
        @Expose
        private String mId;

        public String getId() {
            return mId;
        }
    }

    /**
     * Whether the taxes are already included in the price.
     */
    public static class Taxes {
        @SerializedName("included")
        @Expose
        private boolean mIncluded;

        public boolean isIncluded() {
            return mIncluded;
        }
    }
}
