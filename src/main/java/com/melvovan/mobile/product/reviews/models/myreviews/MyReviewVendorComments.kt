/*
 * Holds a vendor's reply to a product review as Jackson maps it from JSON, with each field bound
 * to the key named in its annotation.
 */
package com.melvovan.mobile.product.reviews.models.myreviews

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class MyReviewVendorComments(

	@field:JsonProperty("vendorId")
	val vendorId: String? = null,

	@field:JsonProperty("approved")
	val approved: Boolean? = null,

	@field:JsonProperty("productReviewId")
	val productReviewId: String? = null,

	@field:JsonProperty("postedDate")
	val postedDate: String? = null,

	@field:JsonProperty("postedDateLocalized")
	val postedDateLocalized: String? = null,

	@field:JsonProperty("content")
	val content: String? = null,

	@field:JsonProperty("languageCode")
	val languageCode: String? = null,

	@field:JsonProperty("postStatus")
	val postStatus: Int? = null
)
