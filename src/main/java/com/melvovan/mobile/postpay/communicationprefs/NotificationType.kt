/*
 * Notification channels, each carrying a fixed integer code in typeInt.
 */
package com.melvovan.mobile.postpay.communicationprefs

enum class NotificationType(val typeInt: Int) {
    PUSH(0), EMAIL(1), SMS(2)
}
