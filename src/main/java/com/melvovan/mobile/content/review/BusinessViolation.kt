/*
 * Holds a numeric code and message, bound by Jackson to JSON "code" and "message".
 */
package com.melvovan.mobile.content.review

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields are nullable, so either may be null.
 */
data class BusinessViolation(
        @field:JsonProperty("code")
        val code: Int?,
        @field:JsonProperty("message")
        val message: String?
)
