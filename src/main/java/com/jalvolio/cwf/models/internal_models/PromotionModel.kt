/*
 * Mutable data holder for one promotion's texts, code, link, message and a loading-shown flag;
 * every field defaults to empty or false.
 */
package com.jalvolio.cwf.models.internal_models

data class PromotionModel(
    var  campaignId: String = "",
    var name: String = "",
    var description: String = "",
    var buttonText: String = "",
    var code: String = "",
    var link: String = "",
    var messageConstructor:  MutableMap<String, Any>   = mutableMapOf(),
    var  message: String = "",
    var isLoadingShown: Boolean = false,
)
