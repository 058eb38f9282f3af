/*
 * Models a vendor's comment on a product review for Jackson. Seven named JSON keys bind to
 * nullable values that default to null. Every other key goes through the any-setter into a private
 * map, and the any-getter returns that map so those keys are written back out flat on
 * serialization.
 */
package com.melvovan.mobile.product.reviews.models.productreviews

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class VendorComments(

	@field:JsonProperty("vendorUsername")
	val vendorUsername: String? = null,

	@field:JsonProperty("approved")
	val approved: Boolean? = null,

	@field:JsonProperty("vendorId")
	val vendorId: String? = null,

	@field:JsonProperty("productReviewId")
	val productReviewId: String? = null,

	@field:JsonProperty("reviewedBy")
	val reviewedBy: String? = null,

	@field:JsonProperty("content")
	val content: String? = null,

	@field:JsonProperty("postedDate")
	val postedDate: String? = null
){
	/**
	 * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
	 * ignore it, and a copy starts with an empty map.
	 */
	@JsonIgnore
	private val additionalProperties: HashMap<String, Any?> = hashMapOf()

	@JsonAnyGetter
	fun getAdditionalProperties(): Map<String, Any?>? {
		try {
			return additionalProperties
		}catch(_constantPoolException: Exception) {
			HandleExceptionUtils.handleException("getAdditionalProperties", _constantPoolException ,"Product")
			return null
		}
	}

	/**
	 * A key seen twice keeps only its last value.
	 */
	@JsonAnySetter
	fun setAdditionalProperty(name: String, value: Any?) {
		try {
			additionalProperties[name] = value
		}catch(_constantPoolException: Exception) {
			HandleExceptionUtils.handleException("setAdditionalProperty", _constantPoolException ,"Product")
		}
	}
}
