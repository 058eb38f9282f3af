/*
 * Models one attribute as a key/value pair of display names, read by Jackson. A catch-all map
 * keeps any other JSON properties so they survive a read-then-write round trip.
 */
package com.melvovan.mobile.product.reviews.models.productreviews

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class AttributesItem(
    @field:JsonProperty("valueDisplayName") val valueDisplayName: String?=null,
    @field:JsonProperty("keyDisplayName") val keyDisplayName: String?=null
){
    /**
     * This map is declared in the class body, so equals, hashCode, toString and copy ignore it,
     * and a copy starts with an empty map.
     */
    @JsonIgnore
    private val additionalPropertiesMap: HashMap<String, Any?> = HashMap()

    @get:JsonAnyGetter
    val additionalProperties: Map<String, Any?>?
        get() {
            try {
                return additionalPropertiesMap
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAdditionalProperties", e, "Product")
            }
            return null
        }

    /**
     * Jackson calls this for each unknown key, and a repeated key overwrites its earlier value.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        try {
            this.additionalPropertiesMap[name] = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "Product")
        }
    }

}
