/*
 * Holds the optional field list and product list used for a product comparison.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.mobile.product.plplanding.models.Product

data class ProductComparisonRawModel(
    val fields: List<Field>? = null,
    val products: List<Product>? = null
)
