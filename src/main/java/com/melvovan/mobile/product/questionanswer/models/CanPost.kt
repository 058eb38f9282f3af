/*
 * Carries three nullable Boolean flags read from JSON by Jackson. Unrecognised keys are kept in a
 * private map through @JsonAnySetter and emitted again by @JsonAnyGetter. The hand-written equals,
 * hashCode and toString cover only the three flags. Each of them, like the map accessors, catches
 * any exception, passes it to HandleExceptionUtils.handleException with its method name, and
 * returns a fallback.
 */
package com.melvovan.mobile.product.questionanswer.models

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class CanPost(
    @field:JsonProperty("result")
    val result: Boolean? = null,
    @field:JsonProperty("firstTime")
    val firstTime: Boolean? = null,
    @field:JsonProperty("isPosted")
    val isPosted: Boolean? = null,
) {
    @JsonIgnore
    private val additionalProperties: HashMap<String, Any?> = hashMapOf()

    /**
     * Hands out the live map rather than a copy. Null is returned only if the try block throws.
     */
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
     * A null flag equals only another null, so result = null and result = false are not equal.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is CanPost) return false

            if (result != other.result) return false
            if (firstTime != other.firstTime) return false
            if (isPosted != other.isPosted) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            // The result on the right is the property, since a local cannot be read in its own
            // initializer. Boolean hashes are 1231 for true and 1237 for false, so result = true,
            // firstTime = null, isPosted = false gives 1231, 38161, 1184228.
            var result = result?.hashCode() ?: 0
            result = 31 * result + (firstTime?.hashCode() ?: 0)
            result = 31 * result + (isPosted?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            return 0
        }
    }

    override fun toString(): String {
        try {
            return "CanPost(result=$result, firstTime=$firstTime, isPosted=$isPosted)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            return ""
        }
    }
}
