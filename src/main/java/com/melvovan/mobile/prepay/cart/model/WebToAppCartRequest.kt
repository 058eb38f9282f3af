/*
 * Wraps one nullable string field with no further structure or validation.
 */
package com.melvovan.mobile.prepay.cart.model

data class WebToAppCartRequest(
    val data: String?
)
