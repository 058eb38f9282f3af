/*
 * Holds one page of question results from JSON: an optional token for the next page, a total count
 * and the list of items. Jackson fills the three declared fields by key and routes every other key
 * into a private map, which it writes back out on serialization. Equality, hashing and the string
 * form use only the declared fields. Errors inside the accessors are passed to
 * HandleExceptionUtils under the "Product" tag and replaced by a fallback value.
 */
package com.melvovan.mobile.product.questionanswer.models

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class Questions(

    @field:JsonProperty("nextPageToken")
    val nextPageToken: String? = null,

    @field:JsonProperty("totalCount")
    val totalCount: Int? = null,

    @field:JsonProperty("items")
    val items: List<Question>? = null
) {

    /**
     * Jackson calls this on serialization to emit the stored extra keys beside the declared ones;
     * if it fails, the error is reported and null is returned.
     */
    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?>? {
        return try {
            additionalProperties
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getAdditionalProperties", exception, "Product")
            null
        }
    }

    /**
     * Jackson calls this for each JSON key with no declared property; a repeated key keeps the
     * last value, and null values are stored too.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        try {
            additionalProperties[name] = value
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", exception, "Product")
        }
    }

    @JsonIgnore
    private val additionalProperties: HashMap<String, Any?> = HashMap()

    /**
     * Extra properties are not compared, so two pages with equal fields but different unknown keys
     * are equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return try {
            if (other !is Questions) return false

            if (nextPageToken != other.nextPageToken) return false
            if (totalCount != other.totalCount) return false
            if (items != other.items) return false

            true
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("equals", exception, "Product")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // Example: a null token, totalCount 2 and null items give 31*(31*0+2)+0 = 62.
            var result = nextPageToken?.hashCode() ?: 0
            result = 31 * result + (totalCount?.hashCode() ?: 0)
            result = 31 * result + (items?.hashCode() ?: 0)
            result
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("hashCode", exception, "Product")
            0
        }
    }

    override fun toString(): String {
        return "Questions(" +
                "nextPageToken=$nextPageToken, " +
                "totalCount=$totalCount, " +
                "items=$items)"
    }
}
