/*
 * Holds one suggested learning item, where only author may be absent.
 */
package com.melvovan.mobile.product.search

public data class SuggestedLearningUiState(
    val id: kotlin.String,
    val title: kotlin.String,
    val author: kotlin.String? = null,
    val url: kotlin.String
)
