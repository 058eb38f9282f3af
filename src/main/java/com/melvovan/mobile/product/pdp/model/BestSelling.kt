/*
 * Maps string keys to BestSellingDataModel entries; all fields default to null.
 */
package com.melvovan.mobile.product.pdp.model

data class BestSelling(
    val showRegionToggle: Boolean? = null,
    val documentCollection: Map<String, BestSellingDataModel>? = null,
    val pageName: String? = null
)
