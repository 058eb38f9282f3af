/*
 * Plain Jackson-bound record of one customer service comment: id, posted date in raw and localized
 * form, content, language code and an integer post status, all nullable and defaulting to null.
 */
package com.melvovan.mobile.product.reviews.models.myreviews

import com.fasterxml.jackson.annotation.JsonProperty

data class MyReviewCustomerServiceComments(
    @field:JsonProperty("customerServiceId")
    val customerServiceId: String? = null,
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
