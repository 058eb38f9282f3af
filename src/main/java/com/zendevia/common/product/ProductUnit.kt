/*
 * Holds one product unit with its prices, options, image and availability, serializable as a
 * value.
 */
package com.zendevia.common.product

import java.io.Serializable

data class ProductUnit(
    val id: String?,
    val internalId: String,
    val name: String?,
    val price: Money,
    val originalPrice: Money?,
    val url: String,
    val options: List<ProductUnitOption>,
    val image: ProductImage?,
    val isAvailable: Boolean? = true,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
