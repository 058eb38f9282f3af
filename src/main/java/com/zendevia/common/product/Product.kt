/*
 * Serializable product record with units, images, price visibility and owning store, plus
 * availability derived from its stock and disabled flags.
 */
package com.zendevia.common.product

import java.io.Serializable

data class Product(
    val id: String?,
    val internalId: String,
    val name: String,
    val currency: String,
    val description: String?,
    val attributeNames: List<String>,
    val units: List<ProductUnit>,
    val unitsImages: List<ProductImage?>,
    val images: List<ProductImage>,
    val mainProductImage: ProductImage?,
    val isInStock: Boolean = true,
    val isDisabled: Boolean = false,
    val hidePrice: Boolean,
    val businessStore: BusinessStore,
) : Serializable {

    /**
     * Recomputed on every read: in stock but disabled gives false, as does out of stock.
     */
    val isAvailable: Boolean
        get() = isInStock && !isDisabled

    companion object {
        private const val serialVersionUID = 1L
    }
}
