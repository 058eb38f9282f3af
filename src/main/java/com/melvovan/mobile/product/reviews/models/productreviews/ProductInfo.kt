/*
 * Models a product's details as read by Jackson: each declared property binds to its same-named
 * JSON key, while any other key is stored in a private map and written back out as a top-level
 * key. Failures in the map accessors are passed to HandleExceptionUtils under the "Product" tag,
 * and the getter then returns null.
 */
package com.melvovan.mobile.product.reviews.models.productreviews

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class ProductInfo(

	@field:JsonProperty("productImageUrl")
	val productImageUrl: String? = null,

	@field:JsonProperty("urlName")
	val urlName: String? = null,

	@field:JsonProperty("productId")
	val productId: Int? = null,

	@field:JsonProperty("displayName")
	val displayName: String? = null,

	@field:JsonProperty("partNumber")
	val partNumber: String? = null,

	@field:JsonProperty("attributes")
	val attributes: List<AttributesItem>? = null,

	@field:JsonProperty("languageCode")
	val languageCode: String? = null,

	@field:JsonProperty("productUrl")
	val productUrl: String? = null,

	@field:JsonProperty("primaryImageIndex")
	val primaryImageIndex: Int? = null,

	@field:JsonProperty("brandCode")
	val brandCode: String? = null
){

	/**
	 * Declared in the class body, so the data class leaves it out of equals, hashCode, toString
	 * and copy; two instances that differ only in unknown keys compare equal.
	 */
	@JsonIgnore
	private val additionalProperties = HashMap<String, Any?>()

		@JsonAnyGetter
		fun getAdditionalProperties(): Map<String, Any?>? = try {
			additionalProperties
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("getAdditionalProperties", e, "Product")
			null
		}


	@JsonAnySetter
fun setAdditionalProperty(name: String, value: Any?) = try {
		additionalProperties[name] = value
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("setAdditionalProperty", e, "Product")
	}


}
