/*
 * Jackson-bound holder for one vendor comment: three optional strings read from the JSON keys
 * username, content and postedDate.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each field defaults to null, so a missing JSON key leaves it null; postedDate stays unparsed
 * text.
 */
data class PALVendorComments (

    @field:JsonProperty("username")
    val vendorUsername: String? = null,

    @field:JsonProperty("content")
    val content: String? = null,

    @field:JsonProperty("postedDate")
    val postedDate: String? = null

)
