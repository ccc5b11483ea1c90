/*
 * Holds the plan, price, carwash and location details passed around together, all of them optional
 * or with defaults, plus a second name for the subscribe flag.
 */
package com.jalvolio.cwf.models.internal_models

data class PlansBundle(
    var packageInfoInternal: WashDetailsPackageInfoInternal?=null,
    var subscriptionPlan: WashDetailsSubscriptionInfoInternal?=null,
    var subscription: SubscriptionInfoInternal?=null,
    var isSubscribe: Boolean = false,
    var price: Double=0.0,
    var currency: String? = null,
    var carwashId: Int=0,
    var carwashName: String?=null,
    var usePackage: Boolean=false,
    var radius: Long=0,
    var usedWash: Int=0,
    var locationId: String? = null,
    var loadingShown: Boolean = false,
    var url: String? = null
) {
    /**
     * Kotlin callers write subscribe; it is isSubscribe under another JVM name.
     */
    var subscribe: Boolean
        @JvmName("getSubscribeAlias") get() = isSubscribe
        /**
         * The JVM names are needed because isSubscribe already compiles to isSubscribe() and
         * setSubscribe(boolean), so a plain subscribe property would clash on setSubscribe.
         */
        @JvmName("setSubscribeAlias") set(value) {
            isSubscribe = value
        }
}
