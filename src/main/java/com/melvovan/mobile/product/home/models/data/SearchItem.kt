/*
 * Wraps a single search text string, which defaults to null.
 */
package com.melvovan.mobile.product.home.models.data

data class SearchItem(
    val text: String? = null
) {
}
