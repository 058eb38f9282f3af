/*
 * Binds nickname and totalHelpfulVotes from JSON through Jackson and keeps every other key in a
 * side map, which the any-setter fills on reading and the any-getter writes back on output.
 */
package com.melvovan.mobile.product.reviews.models.customerreviewsummary

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class CustomerReviewSummary(
    @field:JsonProperty("nickname")
    val nickname: String? = null,
    @field:JsonProperty("totalHelpfulVotes")
    val totalHelpfulVotes: Int? = null
) {
    /**
     * Declared in the body, so the data class leaves it out of equals, hashCode, copy and
     * toString.
     */
    @JsonIgnore
    private val additionalProperties: HashMap<String, Any?> = HashMap()

    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?>? {
        try {
            return additionalProperties;

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "Product")
        }
        return null;
    }

    /**
     * A repeated key overwrites the earlier value.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        try {
            additionalProperties.put(name, value);

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "Product")
        }
    }

}
