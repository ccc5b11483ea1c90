package com.jalvolio.cwf.models.internal_models;

/**
 * A list item that renders as an error row.
 */
public class ErrorPackagesModel {

    private String mErrorMessage;

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }
}
