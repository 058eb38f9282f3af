/*
 * Holds similar products grouped by string key, a list of integer more-options entries and product
 * properties keyed by string.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.carticl.model.CartProductProperty

/**
 * Only similarProducts must be supplied; the other two default to empty.
 */
data class SimilarAndMoreOptions(
    val similarProducts: Map<String, List<SimilarItemModel>>,
    val moreOptionsProducts: List<Int> = emptyList(),
    val propertiesMap: Map<String, CartProductProperty> = emptyMap(),
)
