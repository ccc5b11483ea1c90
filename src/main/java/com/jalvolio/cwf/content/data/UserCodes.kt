/*
 * Immutable record of one code a user holds, with its product, locations JSON, expiry and usage
 * state; Identify's id returns mId.
 */
package com.jalvolio.cwf.content.data

import com.jalvolio.cwf.content.dao.Identify

data class UserCodes(
    val mId: Int,
    val userId: String,
    val code: String,
    val productId: String,
    val locationListJson: String,
    val displayAs: String,
    val transactionId: String,
    val expire: String,
    val used: Boolean,
    val usedOn: String
) : Identify {
    override val id: Int
        get() = mId
}
