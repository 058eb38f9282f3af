/*
 * Holds the top level of a paged reviews response: a token for the next page, a total count and
 * the list of MyReviewsItem entries. Unknown keys go into a private map through the any-setter and
 * come back out through the any-getter.
 */
package com.melvovan.mobile.product.reviews.models.myreviews

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class MyReviewsModel(

	@field:JsonProperty("nextPageToken")
	val nextPageToken: String? = null,

	@field:JsonProperty("totalCount")
	val totalCount: Int? = null,

	@field:JsonProperty("items")
	val items: List<MyReviewsItem>? = null
) {
	@JsonIgnore
	private val additionalProperties: HashMap<String, Any?> = hashMapOf()

	@JsonAnyGetter
	fun getAdditionalProperties(): Map<String,Any?>? {
		return try {
			additionalProperties
		} catch (e: Exception){
			HandleExceptionUtils.handleException("getAdditionalProperties",e,"Product")
			null
		}
	}

	@JsonAnySetter
	fun setAdditionalProperty(name: String, value: Any?) {
		try {
			additionalProperties[name] = value
		} catch (e: Exception){
			HandleExceptionUtils.handleException("setAdditionalProperty",e,"Product")
		}
	}

}
