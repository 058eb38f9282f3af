/*
 * Pairs each review sort order with its string id, for example Newest with "2".
 */
package com.melvovan.mobile.product.review.compose.model

enum class SortType(val sortId: String) {
    MostHelpful("1"),
    Newest("2"),
    MostRelevant("6")
}
