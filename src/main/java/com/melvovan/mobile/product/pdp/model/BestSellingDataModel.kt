/*
 * Holds a nullable count, region display name and list of best-selling product details.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.mobile.content.catalog.newhome.sections.bestselling.BestSellingProductDetail

data class BestSellingDataModel(
    val total: Int? = null,
    val regionDisplayName: String? = null,
    val products: List<BestSellingProductDetail>? = null
)
