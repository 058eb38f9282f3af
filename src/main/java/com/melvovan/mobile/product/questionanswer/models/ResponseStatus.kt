/*
 * Wraps a single nullable boolean read from the "response" JSON key, while Jackson keeps any other
 * keys in a private map and writes them back on serialization. Equality, hashing and the string
 * form depend only on that flag. Errors in the accessors go to HandleExceptionUtils under the
 * "Product" tag and yield null, false or 0.
 */
package com.melvovan.mobile.product.questionanswer.models

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class ResponseStatus(

    @field:JsonProperty("response")
    val response: Boolean? = null
) {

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
     * Null values are stored as entries, unlike in Submission, which drops them; a repeated key
     * keeps the last value.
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
     * Extra keys are ignored, so instances with the same flag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return try {
            if (other !is ResponseStatus) return false

            if (response != other.response) return false

            true
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("equals", exception, "Product")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // True hashes to 1231, false to 1237 and null to 0, so all three states differ.
            response?.hashCode() ?: 0
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("hashCode", exception, "Product")
            0
        }
    }

    override fun toString(): String {
        return "ResponseStatus(response=$response)"
    }
}
