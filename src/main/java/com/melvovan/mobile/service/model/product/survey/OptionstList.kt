/*
 * Holds one answer option of a survey question as Jackson binds it to and from JSON. The three
 * known fields map to the keys optionText, optionValue and optionImage, are written in that order,
 * and are left out when null. Any other incoming key goes through setAdditionalProperty into a
 * private map, and getAdditionalProperties writes it back out, so unknown fields survive a
 * read-then-write round trip. Each accessor wraps its work in a try block that passes any
 * exception to HandleExceptionUtils.handleException with the accessor's name and the tag
 * "Service".
 */
package com.melvovan.mobile.service.model.product.survey

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.melvovan.aop.plugin.HandleExceptionUtils

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
    "optionText",
    "optionValue",
    "optionImage"
)
class OptionstList {

    @JsonProperty("optionText")
    var optionText: String? = null
        get() {
            // If an exception occurs, the getter reports it and returns null, so a null result can
            // mean either unset or failed.
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getOptionText", e, "Service")
                return null
            }

        }
        set(optionText) {
            try {
                field = optionText
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setOptionText", e, "Service")
            }

        }

    @JsonProperty("optionValue")
    var optionValue: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getOptionValue", e, "Service")
                return null
            }

        }
        set(optionValue) {
            try {
                field = optionValue
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setOptionValue", e, "Service")
            }

        }

    @JsonProperty("optionImage")
    var optionImage: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getOptionImage", e, "Service")
                return null
            }

        }
        set(optionImage) {
            try {
                field = optionImage
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setOptionImage", e, "Service")
            }

        }

    /**
     * Unlike the other survey models, this map keeps keys whose value is null: a JSON field sent
     * as null is stored with a null value rather than removed.
     */
    @JsonIgnore
    private val additionalProperties: MutableMap<String, Any?> = HashMap()

    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?>? {
        try {
            return this.additionalProperties
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "Service")
            return null
        }

    }

    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        try {
            this.additionalProperties[name] = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "Service")
        }

    }

}
