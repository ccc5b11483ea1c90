/*
 * One Gson-mapped entry: a required field id and two mutable sub-fields defaulting to a single
 * space.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("fieldId")
    var fieldId: String ,
    @SerializedName("subFieldA")
    var subFieldA: String = " ",
    @SerializedName("subFieldB")
    var subFieldB: String = " "
)
