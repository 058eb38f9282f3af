package com.melvovan.mobile.myaccount.account.v2.model

/**
 * Body of "/gateway/MessageCenter/importantUnreadCount": the number of unread important messages.
 */
data class ImportantUnreadCount(
    val count: Int? = null,
)
