/*
 * Holds the SMS flags that Sms.isEnableAll reads from its "0" entries; a null flag counts as off
 * there.
 */
package com.melvovan.mobile.postpay.communicationprefs.model

data class SmsInfo(

    val marketing: Boolean?,

    val transactional: Boolean?
)
