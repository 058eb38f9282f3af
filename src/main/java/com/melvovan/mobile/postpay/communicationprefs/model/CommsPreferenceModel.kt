package com.melvovan.mobile.postpay.communicationprefs.model

/**
 * The customer's communication preferences per channel, the email frequency settings and the
 * message shown when SMS was stopped by the customer. Every part may be null when absent.
 */
data class CommsPreferenceModel(
    val push: Push? = null,
    val email: Email? = null,
    val sms: Sms? = null,
    val whatsApp: WhatsApp? = null,
    val notificationFrequencyModel: NotificationFrequencyModel? = null,
    val smsStopMessage: String? = null
)
