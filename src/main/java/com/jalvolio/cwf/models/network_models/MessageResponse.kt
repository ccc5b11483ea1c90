/*
 * Gson maps the unread-messages answer into nested classes. The data field holds a mutable list of
 * Message entries, each with a numeric id (JSON key id, property messageId), a title and contents.
 * Every level defaults to null when its key is absent.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * Unread messages for the user. A message is acknowledged by its id (AcknowledgeBody).
 */
data class MessageResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("notices")
    val notices: List<String>? = null
) {
    data class Data(
        @SerializedName("messages")
        val messages: MutableList<Message>? = null
    ) {
        data class Message(
            @SerializedName("id")
            val messageId: Long? = null,
            @SerializedName("messageTitle")
            val messageTitle: String? = null,
            @SerializedName("messageContents")
            val messageContents: String? = null
        )
    }
}
