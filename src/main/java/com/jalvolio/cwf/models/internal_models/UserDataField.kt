/*
 * Holds one data field's rules and up to two sub-fields, the second optional, with their entered
 * values.
 */
package com.jalvolio.cwf.models.internal_models

import com.jalvolio.cwf.models.network_models.AdditionalSubField

data class UserDataField(
    var id: String,
    val fieldName: String,
    var fieldType: String,
    val allowMultiple: Boolean,
    val addButtonText: String,
    val maxAllowed: Int,
    val mandatory: Boolean,
    val subFieldA: AdditionalSubField,
    val subFieldB: AdditionalSubField?,
    var subFieldValueA: String = " ",
    var subFieldValueB: String = " ",
)
