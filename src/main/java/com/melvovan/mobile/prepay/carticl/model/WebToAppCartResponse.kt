/*
 * Holds an optional anonymous token and a product quantity.
 */
package com.melvovan.mobile.prepay.carticl.model

import androidx.annotation.Keep

@Keep
data class WebToAppCartResponse(
    val anonymousToken: String? = null,
    val prodQty: Int
)
