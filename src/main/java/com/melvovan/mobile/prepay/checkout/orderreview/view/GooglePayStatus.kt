/*
 * Google Pay availability states, each carrying a lowercase string value.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

enum class GooglePayStatus(
    val status: String,
) {
    ENABLED("enable"),
    DISENABLED("disenable"),
    UNKNOW("unknow"),
}
