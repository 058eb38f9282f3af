/*
 * Carries one nullable marketing flag and one nullable transactional flag.
 */
package com.melvovan.mobile.postpay.communicationprefs.model

data class WhatsAppInfo(
    val marketing: Boolean?,
    val transactional: Boolean?
)
