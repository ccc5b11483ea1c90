/*
 * Error response parsed by Gson. The data key becomes an ErrorDetailDataModel holding the message,
 * code, status, request id, time and retry hints, and notices becomes a list of strings.
 * getErrorDetailDataModel returns null when the JSON has no data object, so callers must check
 * before reading details.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseErrorModel {

    @Expose
    @SerializedName("data")
    private ErrorDetailDataModel mErrorDetailDataModel;

    public ErrorDetailDataModel getErrorDetailDataModel() {
        return mErrorDetailDataModel;
    }
    @SerializedName("notices")
    private List<String> notices;

    public List<String> getNotices() {
        return notices;
    }

    /**
     * Primitive fields default to false, 0 or 0.0 when their keys are missing. An absent retryable
     * therefore reads as not retryable, and an absent statusCode as 0.
     */
    public class ErrorDetailDataModel{

        @Expose
        @SerializedName("retryable")
        private boolean mRetryable;
        /**
         * Stored as a double, so a value such as 1.5 parses as 1.5 instead of failing as it would
         * for an int field.
         */
        @Expose
        @SerializedName("retryDelay")
        private double mRetryDelay;

        @Expose
        @SerializedName("message")
        private String mMessage;

        @Expose
        @SerializedName("code")
        private String mCode;

        @Expose
        @SerializedName("time")
        private String mTime;

        @Expose
        @SerializedName("timeStamp")
        private long mTimeStamp;

        @Expose
        @SerializedName("requestId")
        private String mRequestId;

        @Expose
        @SerializedName("statusCode")
        private int mStatusCode;

        public String getMessage() {
            return mMessage;
        }


        public String getCode() {
            return mCode;
        }

        public String getTime() {
            return mTime;
        }

        public long getTimeStamp() {
            return mTimeStamp;
        }

        public String getRequestId() {
            return mRequestId;
        }

        public int getStatusCode() {
            return mStatusCode;
        }

        public boolean isRetryable() {
            return mRetryable;
        }

        public double getRetryDelay() {
            return mRetryDelay;
        }
    }
}
