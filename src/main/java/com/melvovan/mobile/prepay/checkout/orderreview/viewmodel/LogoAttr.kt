/*
 * Holds a logo's width and height as Float values, with no defaults.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

data class LogoAttr(
    val width: Float,
    val height: Float,
)
