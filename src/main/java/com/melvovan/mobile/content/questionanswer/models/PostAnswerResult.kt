/*
 * Carries the result of posting an answer as Jackson maps it from JSON: a status code and any
 * business violations, each null when missing.
 */
package com.melvovan.mobile.content.questionanswer.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.mobile.product.review.BusinessViolation

data class PostAnswerResult(
    @JsonProperty("statusCode")
    val statusCode: Int? = null,
    @JsonProperty("businessViolations")
    val businessViolations: List<BusinessViolation>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostAnswerResult) return false

        if (statusCode != other.statusCode) return false
        if (businessViolations != other.businessViolations) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0, so status 200 with no violations gives 200 * 31 = 6200.
        return statusCode.hashCode() * 31 + businessViolations.hashCode()
    }
}
