/*
 * Models one per-language entry of a review summary for Jackson. The four named keys bind to
 * nullable constructor properties that stay null when absent. Any other key goes through the
 * any-setter into a private map, which the any-getter writes back out as top-level properties.
 */
package com.melvovan.mobile.product.reviews.models.reviewsummary

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem

data class LanguagesItem(

	@JsonProperty("count") val count: Int? = null,

	@JsonProperty("topCriticalReview") val topCriticalReview: ItemsItem? = null,

	@JsonProperty("topPositiveReview") val topPositiveReview: ItemsItem? = null,

	@JsonProperty("languageCode") val languageCode: String? = null
) {
	/**
	 * Because this map is declared in the class body, it is left out of equals, hashCode, toString
	 * and copy, so a copied instance starts with an empty map.
	 */
	@JsonIgnore
	private val additionalProperties: HashMap<String, Any?> = HashMap()

	@JsonAnyGetter
	fun getAdditionalProperties(): Map<String, Any?>? {
		try {
			return additionalProperties
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("getAdditionalProperties", e, "Product")
		}
		return null
	}

	@JsonAnySetter
	fun setAdditionalProperty(name: String, value: Any?) {
		try {
			additionalProperties[name] = value
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("setAdditionalProperty", e, "Product")
		}
	}
}
