/*
 * Carries an optional product id, quantity and frequency id as nullable strings.
 */
package com.melvovan.mobile.product.pdp.model

data class ProductBody(
    val productId: String? = null,
    val quantity: String? = null,
    val frequencyId: String? = null,
)
