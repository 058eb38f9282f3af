/*
 * Its defaults describe a hidden view with a skeleton shown and no product list.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

data class RecommendationViewState(
    val isVisible: Boolean = false,
    val showSkeleton: Boolean = true,
    val recommendationsList: List<Product>? = null
)
