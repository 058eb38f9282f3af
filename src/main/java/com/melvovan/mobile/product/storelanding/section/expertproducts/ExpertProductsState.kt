/*
 * Holds the expert-products section data, which is null by default.
 */
package com.melvovan.mobile.product.storelanding.section.expertproducts

import com.melvovan.mobile.product.storelanding.data.ExpertProductsData

data class ExpertProductsState(
    val data: ExpertProductsData? = null
)
