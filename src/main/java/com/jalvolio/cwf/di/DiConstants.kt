/*
 * Holds the string keys for named Dagger bindings and the fixed parts of the secured store's file
 * name, key and seed.
 */
package com.jalvolio.cwf.di

object DiConstants {
    const val USER_AGENT = "USER_AGENT"
    const val APP_ID = "app_id"
    val TAG = "GlobalModule"
    const val KEY_PREFIX = "keyPrefix"
    const val SEED_KEY_PREFIX = "SecuredSeedData"
    const val STORE_FILE_NAME_PREFIX = "SecuredPrefsStore"
    const val SHARED_DIRECTORY = "com.jalvolio.carwashfinder.PREFERENCE_FILE_KEY"
}
