/*
 * Holds one nullable flag per push notification category, so any category may be absent.
 */
package com.melvovan.mobile.postpay.communicationprefs.model

data class PushInfo(
    val promotion: Boolean?,
    val transactional: Boolean?,
    val rewards: Boolean?,
    val updatepayment: Boolean?,
    val accountsuspended: Boolean?,
    val productreview: Boolean?
)
