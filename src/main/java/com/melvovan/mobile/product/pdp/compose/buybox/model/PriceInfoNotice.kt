/*
 * Mutable holder pairing a display flag, off by default, with optional notice text.
 */
package com.melvovan.mobile.product.pdp.compose.buybox.model

data class PriceInfoNotice(

    var display: Boolean = false,

    var notice: String? = null

)
