/*
 * Two card network choices, each carrying a zero-based index.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

enum class SelectNetworkCardType(val index: Int) {
    First(0),
    Second(1)
}
