/*
 * Models a related-products recommendation response for Gson, where each @SerializedName maps a
 * JSON key to its Kotlin property.
 */
package com.melvovan.mobile.content.pdp.model

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable and defaults to null; recommendations and serverName are typed Any, so
 * their JSON shape is left open.
 */
data class RecommendationRelated(
	@SerializedName("HistoryUsed")
	val historyUsed: Boolean? = null,
	@SerializedName("PrevUsed")
	val prevUsed: Boolean? = null,
	@SerializedName("Products")
	val products: List<RecommendationRelatedProduct>? = null,
	@SerializedName("Recommendations")
	val recommendations: Any? = null,
	@SerializedName("ResponseType")
	val responseType: String? = null,
	@SerializedName("ServerName")
	val serverName: Any? = null,
	@SerializedName("TotalNumberFound")
	val totalNumberFound: Int? = null,
	@SerializedName("recid")
	val recId: String? = null
)
