package com.melvovan.mobile.postpay.myaccount.orderdetails.model

/**
 * Shipping method shown for a breakdown of an order: its title, a description and an icon for the
 * light and the dark theme. Every field may be absent.
 */
data class ShippingMethod(
    var title: String? = null,
    var desc: String? = null,
    var iconLight: String? = null,
    var iconDark: String? = null
)
