/*
 * Card capture modes, each carrying a lowercase string value.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

enum class CreditCardCaptureMode(val mode: String) {
    NONE("none"),
    ICON("icon"),
    BUTTON("button")
}
