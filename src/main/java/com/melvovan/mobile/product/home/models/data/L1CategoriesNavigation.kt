/*
 * Wraps a nullable list of L1Category entries, defaulting to null when absent.
 */
package com.melvovan.mobile.product.home.models.data

data class L1CategoriesNavigation(
    val categories: List<L1Category>? = null
)
