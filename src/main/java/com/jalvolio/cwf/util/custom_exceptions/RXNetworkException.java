/*
 * An IOException that carries the details of a failed network response: a message, a raw body
 * string, a notice, an integer code and a parsed ResponseErrorModel. Each of these is set through
 * its own setter after the exception is built.
 */
package com.jalvolio.cwf.util.custom_exceptions;

import com.jalvolio.cwf.models.network_models.ResponseErrorModel;

import java.io.IOException;

public class RXNetworkException extends IOException {
    private String mErrorMessage;
    public String body;

    private String notice;
    /**
     * Stays 0 until setCodeType is called, and is read back through code().
     */
    private int code;

    private ResponseErrorModel mErrorModel;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public ResponseErrorModel getErrorModel() {
        return mErrorModel;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }

    public int code() {
        return code;
    }

    public void setCodeType(int code) {
        this.code = code;
    }

    public void setErrorModel(ResponseErrorModel errorModel) {
        this.mErrorModel = errorModel;
    }

    /**
     * Reads the message nested inside the error model, so it throws NullPointerException if
     * setErrorModel was never called.
     */
    public static String message(RXNetworkException rxNetworkException) {

        return rxNetworkException.getErrorModel().getErrorDetailDataModel().getMessage();
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
