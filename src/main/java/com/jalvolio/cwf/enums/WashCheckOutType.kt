/*
 * Distinguishes a one-time wash checkout from a subscription checkout, with no data attached.
 */
package com.jalvolio.cwf.enums

enum class WashCheckOutType {
    SINGLE_WASH_CHECKOUT,
    SUBSCRIPTION_CHECKOUT
}
