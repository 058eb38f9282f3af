/*
 * Holds the optional fields of a suggestion request; every field has a default, so callers may set
 * any subset.
 */
package com.melvovan.mobile.product.search.data

import androidx.annotation.Keep

@Keep
data class SuggestionRequest(
    val kw: String? = null,
    val cid: String? = null,
    val tcid: String? = null,
    val ssid: String? = null,
    val catId: String? = null,
    val sh: List<String> = emptyList(),
)
