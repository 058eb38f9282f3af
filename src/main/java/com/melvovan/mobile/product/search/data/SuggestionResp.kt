/*
 * Carries a suggestion response and builds a query string from a product's extra params.
 */
package com.melvovan.mobile.product.search.data

import androidx.annotation.Keep
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion

@Keep
data class SuggestionResp(
    val suggestions: List<Suggestion>? = null,
    val products: List<SuggestionProduct>? = null,
    val srid: String? = null,
)

/**
 * Returns an empty string rather than null when both values are null; br is always appended after
 * an ampersand.
 */
fun SuggestionProduct.ExtraParams.toQueryString(): String? {
    val queryString = StringBuilder()
    _br_psugg_q?.let {
        queryString.append(it)
    }

    br?.let {
        queryString.append("&br=$it")
    }

    return queryString.toString()

}
