package com.jalvolio.cwf.enums;

/**
 * Result of a code check. statusType is the error code the back end sends (error.code).
 */
public enum PinPadFourCodeStatusEnum {
    CODE_VERIFIED("codeVerified"),
    ALREADY_USED("codeAlreadyUsed"),
    CODE_EXPIRED("codeExpired"),
    WRONG_LOCATION("wrongLocation"),
    CODE_NOT_IDENTIFY("codeNotIdentified");

    private final String mStatusType;

    PinPadFourCodeStatusEnum(String statusType) {
        mStatusType = statusType;
    }

    public String getStatusType() {
        return mStatusType;
    }

    /**
     * An unknown or null code gives CODE_NOT_IDENTIFY.
     */
    public static PinPadFourCodeStatusEnum getValue(String code) {
        for (PinPadFourCodeStatusEnum value : values()) {
            if (value.mStatusType.equals(code)) {
                return value;
            }
        }
        return CODE_NOT_IDENTIFY;
    }
}
