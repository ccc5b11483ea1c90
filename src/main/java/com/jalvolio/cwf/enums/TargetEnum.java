package com.jalvolio.cwf.enums;

/**
 * Who a transaction fee is charged to. A fee whose target is CLIENT is not charged to the user.
 */
public enum TargetEnum {
    CLIENT("client");

    private final String mType;

    TargetEnum(String type) {
        mType = type;
    }

    public String getType() {
        return mType;
    }
}
