/*
 * Communication channels, each paired with a fixed integer code from 0 to 4.
 */
package com.melvovan.mobile.myaccount.communicationprefs

enum class NotificationTypeR(val typeInt: Int) {
    PUSH(0),
    EMAIL(1),
    SMS(2),
    ADS(3),
    WHATSAPP(4)
}
