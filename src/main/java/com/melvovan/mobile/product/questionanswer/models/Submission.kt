package com.melvovan.mobile.product.questionanswer.models

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * This class is open and does not override equals or hashCode, so instances compare by identity.
 * Unknown JSON keys with non-null values are kept and emitted again on serialization.
 */
open class Submission(
    @field:JsonProperty("languageCode")
    var languageCode: String? = null,

    @field:JsonProperty("content")
    var content: String? = null,

    @field:JsonProperty("categoryId")
    var categoryId: Int? = null
    ) {
    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any>? {
        return try {
            additionalProperties
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getAdditionalProperties", exception, "Product")
            null
        }
    }

    /**
     * A repeated key replaces its earlier value.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        try {
            if (value != null) additionalProperties[name] = value
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", exception, "Product")
        }
    }

    @JsonIgnore
    private val additionalProperties: HashMap<String, Any> = HashMap()
}
