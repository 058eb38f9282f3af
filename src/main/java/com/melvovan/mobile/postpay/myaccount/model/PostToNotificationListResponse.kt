/*
 * Wraps a single nullable Boolean flag, isInNl, which may be absent.
 */
package com.melvovan.mobile.postpay.myaccount.model

data class PostToNotificationListResponse(
        val isInNl: Boolean?,
)
