/*
 * Holds optional SVG and PNG URLs and a frame flag, defaulting to null and false.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

data class ImageUrlData(
    val svgUrl: String? = null,
    val pngUrl: String? = null,
    val showFrame: Boolean = false
)
