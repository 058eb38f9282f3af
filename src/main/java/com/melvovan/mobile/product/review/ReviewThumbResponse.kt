/*
 * Jackson-mapped response for a review thumb action: a status code, a Boolean payload and business
 * violations.
 */
package com.melvovan.mobile.product.review

import com.fasterxml.jackson.annotation.JsonProperty

data class ReviewThumbResponse(
        @JsonProperty("statusCode")
        val statusCode: Int?,
        @JsonProperty("payload")
        val payload: Boolean?,
        @JsonProperty("businessViolations")
        val businessViolations: List<BusinessViolation?>?
)
