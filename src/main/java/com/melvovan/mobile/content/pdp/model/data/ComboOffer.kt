package com.melvovan.mobile.content.pdp.model.data

import com.melvovan.mobile.content.plp.model.Product

/**
 * Combo offer with bundled products.
 */
data class ComboOffer(
    val comboPrice: String? = null,
    val separatePrice: String? = null,
    val products: List<Product>? = null,
    val saveAmount: String? = null,
    val reason: String? = null
)
