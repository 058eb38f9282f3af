/*
 * Holds country and global recommendation lists with their totals; unlike TrendingModel, nothing
 * here falls back between the lists.
 */
package com.melvovan.mobile.content.catalog.newhome.model

data class TrendingV2Model (
    val countryProducts: MutableList<RecommendationModel>?=null,
    val countryTotal: Int?=null,
    val globalProducts: MutableList<RecommendationModel>?=null,
    val globalTotal: Int?=null,
)
