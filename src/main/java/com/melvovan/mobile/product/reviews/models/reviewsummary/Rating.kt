/*
 * Holds the rating part of a review summary: an average, a count and one StarRating per star
 * level, each null when its key is missing. Keys other than these seven go into a private map
 * through the any-setter, and the any-getter emits them again as top-level properties.
 */
package com.melvovan.mobile.product.reviews.models.reviewsummary

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class Rating(

	@JsonProperty("threeStar") val threeStar: StarRating? = null,

	@JsonProperty("oneStar") val oneStar: StarRating? = null,

	@JsonProperty("averageRating") val averageRating: Double? = null,

	@JsonProperty("fourStar") val fourStar: StarRating? = null,

	@JsonProperty("count") val count: Int? = null,

	@JsonProperty("twoStar") val twoStar: StarRating? = null,

	@JsonProperty("fiveStar") val fiveStar: StarRating? = null
) {
	@JsonIgnore
	private val additionalProperties: HashMap<String, Any?> = HashMap()

	@JsonAnyGetter
	fun getAdditionalProperties(): Map<String, Any?>? {
		try {
			// Returns the live map rather than a copy, so a caller's changes show up in later
			// serialization.
			return additionalProperties
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("getAdditionalProperties", e, "Product")
		}
		// Reached only if handleException returns normally after a caught exception, so callers
		// must allow for null.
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
