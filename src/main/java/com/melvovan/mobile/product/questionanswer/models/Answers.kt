/*
 * Holds one page of answers as Jackson maps it: a token for the next page, a total count and the
 * list of Answer items. Any JSON key without a matching property is routed by @JsonAnySetter into
 * a private map and written back out by @JsonAnyGetter, so unknown fields survive a read-write
 * cycle. That map is left out of equals, hashCode and toString.
 */
package com.melvovan.mobile.product.questionanswer.models

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class Answers(
    @field:JsonProperty("nextPageToken")
    val nextPageToken: String? = null,
    @field:JsonProperty("totalCount")
    val totalCount: Int? = null,
    @field:JsonProperty("items")
    val items: List<Answer>? = null,
) {
    /**
     * Filled only through setAdditionalProperty. A repeated key replaces the earlier value.
     */
    @JsonIgnore
    private val additionalProperties: HashMap<String, Any?> = hashMapOf()

    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?>? {
        try {
            return additionalProperties
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "Product")
            return null
        }
    }

    @JsonAnySetter
    fun setAdditionalProperty(
        name: String,
        value: Any?,
    ) {
        try {
            this.additionalProperties[name] = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "Product")
        }
    }

    /**
     * items is compared element by element through Answer.equals. Page equality therefore ignores
     * each answer's feedbackHelpful.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is Answers) return false

            if (nextPageToken != other.nextPageToken) return false
            if (totalCount != other.totalCount) return false
            if (items != other.items) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            // List.hashCode folds in each Answer.hashCode. With the other fields null, a null list
            // hashes to 0 and an empty list to 1.
            var result = nextPageToken?.hashCode() ?: 0
            result = 31 * result + (totalCount?.hashCode() ?: 0)
            result = 31 * result + (items?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            return 0
        }
    }

    override fun toString(): String {
        try {
            return "Answers(nextPageToken=$nextPageToken, totalCount=$totalCount, items=$items)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            return ""
        }
    }
}
