/*
 * Root of the review-summary JSON. Jackson fills productId, builds one LanguagesItem per element
 * of the languages array and a Rating from the rating object, and leaves any missing key null.
 * Unknown top-level keys are kept with the same private-map pattern and written back out on
 * serialization.
 */
package com.melvovan.mobile.product.reviews.models.reviewsummary

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class ReviewSummary(
    @JsonProperty("productId") val productId: Int? = null,
    @JsonProperty("languages") val languages: List<LanguagesItem>? = null,
    @JsonProperty("rating") val rating: Rating? = null
) {
    @JsonIgnore
    private val additionalProperties: HashMap<String, Any?> = HashMap()

    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?>? {
        try {
            return additionalProperties
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "Product")
        }
        return null
    }

    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        try {
            // A repeated key overwrites the earlier value, so only the last one read is kept.
            additionalProperties[name] = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "Product")
        }
    }
}
