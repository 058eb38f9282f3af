package com.melvovan.mobile.content.plp.model.banner.aggregate

import com.melvovan.mobile.content.plp.model.Product

/**
 * card for banner
 */
data class Card(
    val comment: String? = null,
    val image: String? = null,
    val labels: List<Label>? = null,
    val products: List<Product>? = null,
    val title: String? = null,
)
