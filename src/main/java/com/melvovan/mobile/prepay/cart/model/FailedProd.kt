/*
 * Describes one failed product with an optional id, name and reason, each null by default.
 */
package com.melvovan.mobile.prepay.cart.model

data class FailedProd(
    val pid: Int? = null,
    val prodName: String? = null,
    val reason: String? = null
)
