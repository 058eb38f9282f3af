package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean

import com.google.gson.annotations.SerializedName

/**
 * Unread message counts per message center tab (body of "/gateway/MessageCenter/GetMessagesCount").
 */
data class NewAllMessageCounts(
    @SerializedName("Account") val account: Int? = null,
    @SerializedName("Important") val important: Int? = null,
    @SerializedName("Order") val order: Int? = null,
    @SerializedName("Reminder") val reminder: Int? = null,
    @SerializedName("Deal") val deal: Int? = null,
) {
    /**
     * True when any tab has an unread message.
     */
    val anyGreaterThanZero: Boolean
        get() = listOf(account, important, order, reminder, deal).any { (it ?: 0) > 0 }
}
