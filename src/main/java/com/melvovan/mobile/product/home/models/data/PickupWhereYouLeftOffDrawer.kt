/*
 * Holds an optional list of Product items and a title, both defaulting to null.
 */
package com.melvovan.mobile.product.home.models.data

import com.melvovan.mobile.content.plp.model.Product

data class PickupWhereYouLeftOffDrawer(
    val products: List<Product>? = null,
    val title: String? = null,
)
