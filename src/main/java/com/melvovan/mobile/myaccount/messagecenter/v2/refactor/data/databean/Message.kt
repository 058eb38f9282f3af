package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

/**
 * One message of the message center. isRead is null when the server did not say; timeLabel 3
 * marks an expired deal.
 */
@Stable
data class Message(
    @SerializedName("MessageId") val messageId: String? = null,
    @SerializedName("CustomerId") val customerId: String? = null,
    @SerializedName("MessageType") val messageType: Int? = null,
    @SerializedName("Subject") val subject: String? = null,
    @SerializedName("Body") val body: String? = null,
    @SerializedName("DateCreated") val dateCreated: String? = null,
    @SerializedName("IsRead") val isRead: Boolean? = null,
    @SerializedName("isStar") val isStar: Boolean? = null,
    @SerializedName("IsDeleted") val isDeleted: Boolean? = null,
    @SerializedName("ImageUrl") val imageUrl: String? = null,
    @SerializedName("Link") val link: String? = null,
    @SerializedName("Language") val language: String? = null,
    @SerializedName("DisplayTime") val displayTime: String? = null,
    @SerializedName("timeLabel") val timeLabel: Int? = null,
    /**
     * Set locally once a message was marked read in this session; never sent by the server.
     */
    val markAsRead: Boolean? = null,
)
