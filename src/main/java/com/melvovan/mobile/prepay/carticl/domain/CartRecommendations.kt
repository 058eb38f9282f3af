/*
 * Cart recommendation list, which is null by default when none are supplied.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.model.RecProduct

data class CartRecommendations(
    val recommendations: List<RecProduct>? = null,
)
