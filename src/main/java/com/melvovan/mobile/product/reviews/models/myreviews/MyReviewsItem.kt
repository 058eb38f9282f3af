/*
 * Holds one entry of a reviews response for Jackson: shipping dates plus nested review, product
 * and reward objects. Keys with no matching field are kept by the any-setter and written back out
 * by the any-getter.
 */
package com.melvovan.mobile.product.reviews.models.myreviews

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class MyReviewsItem(

	@field:JsonProperty("dateShippedLocalized")
	val dateShippedLocalized: String? = null,

	@field:JsonProperty("dateShipped")
	val dateShipped: String? = null,

	@field:JsonProperty("productReview")
	val productReview: ProductReview? = null,

	@field:JsonProperty("productInfo")
	val productInfo: ProductInfo? = null,

	@field:JsonProperty("pendingRewards")
	val pendingRewards: PendingRewards? = null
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
			// A repeated key overwrites the earlier value.
			additionalProperties[name] = value
		} catch (e: Exception){
			HandleExceptionUtils.handleException("setAdditionalProperty",e,"Product")
		}
	}

}
