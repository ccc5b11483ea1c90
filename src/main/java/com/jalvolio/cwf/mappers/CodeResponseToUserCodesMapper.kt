/*
 * Builds a UserCodes row from a network code, adding the user id from Prefs, writing locationsList
 * as Gson JSON and turning null strings into empty ones.
 */
package com.jalvolio.cwf.mappers

import com.google.gson.Gson
import com.jalvolio.cwf.content.data.UserCodes
import com.jalvolio.cwf.models.network_models.NWCode
import com.jalvolio.cwf.storage.Prefs
import javax.inject.Inject

class CodeResponseToUserCodesMapper @Inject constructor(private val prefs: Prefs) {

    /**
     * The id is the transactionId hash, or 0 when the transactionId is absent.
     */
    fun apply(item: NWCode): UserCodes = UserCodes(
        item.transactionId?.hashCode() ?: 0,
        prefs.userId,
        item.code,
        item.productId ?: "",
        Gson().toJson(item.locationsList),
        item.displayAs ?: "",
        item.transactionId ?: "",
        item.expiry.toString(),
        item.used,
        item.usedOn?.toString() ?: ""
    )
}
