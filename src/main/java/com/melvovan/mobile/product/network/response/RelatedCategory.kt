/*
 * Pairs a category's display name with its URL, and either may be null.
 */
package com.melvovan.mobile.product.network.response

data class RelatedCategory(
    val displayName: String? = null,
    val url: String? = null
)
