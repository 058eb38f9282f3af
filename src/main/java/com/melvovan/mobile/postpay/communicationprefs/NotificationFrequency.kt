package com.melvovan.mobile.postpay.communicationprefs

/**
 * How often e-mail notifications are sent. The server reports the frequency as [periodValue]
 * (NotificationFrequencyModel.email) and takes it back by name (toString) in the notificationFreq
 * query of changeNotificationFrequency.
 */
enum class NotificationFrequency(val periodValue: Int) {
    None(0),
    Hourly(1),
    Daily(2),
    Weekly(3)
}
