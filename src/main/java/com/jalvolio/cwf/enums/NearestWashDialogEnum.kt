package com.jalvolio.cwf.enums

/**
 * Which nearest-wash prompt to show. Stored and restored by ordinal.
 */
enum class NearestWashDialogEnum {
    USE_CODE,
    USE_SUBSCRIPTION,
    BUY_SINGLE_WASH
}
