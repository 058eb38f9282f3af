/*
 * Recommendation result holding an item list, a total count and usage flags, with every field
 * nullable and null by default.
 */
package com.melvovan.mobile.prepay.mylist.model

data class RecommendationResponse(
    val HistoryUsed: Boolean? = null,
    val PrevUsed: Boolean? = null,
    val Products: List<RecommendationItem>? = null,
    val Recommendations: Any? = null,
    val ResponseType: String? = null,
    val ServerName: Any? = null,
    val TotalNumberFound: Int? = null,
    val recid: String? = null
)
