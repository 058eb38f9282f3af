/*
 * Jackson-mapped error entry with an optional numeric code and message.
 */
package com.melvovan.mobile.product.review

import com.fasterxml.jackson.annotation.JsonProperty

data class BusinessViolation(
        @JsonProperty("code")
        val code: Int?,
        @JsonProperty("message")
        val message: String?
)
