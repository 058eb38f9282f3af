/*
 * Holds a Jackson-mapped response with a status code, a Boolean payload and business violations,
 * each nullable, so callers must check them before use.
 */
package com.melvovan.mobile.content.review

import com.fasterxml.jackson.annotation.JsonProperty

data class ReviewThumbResponse(

        @field:JsonProperty("statusCode")
        val statusCode: Int?,

        @field:JsonProperty("payload")
        val payload: Boolean?,

        @field:JsonProperty("businessViolations")
        val businessViolations: List<BusinessViolation>?

)
