/*
 * Holds one category's id, display name and URL with its products and a total; every field is
 * optional and defaults to null.
 */
package com.melvovan.mobile.product.newhome.personalized.data

import com.melvovan.mobile.product.plplanding.models.Product

data class InspiredByAndMoreConsiderData(
        val categoryId: String? = null,
        val categoryDisplayName: String? = null,
        val categoryUrl: String? = null,
        val products: List<Product>? = null,
        val total: Int? = null,
)
