/*
 * Holds three optional integer counts bound to fixed JSON keys. Every other key Jackson reads is
 * collected into a private map, and the any-getter writes those entries back out as top-level
 * properties.
 */
package com.melvovan.mobile.product.reviews.models.productreviews

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The constructor order is 1, 3, 2, so positional calls must follow that order, not the numbering.
 */
data class FlaggedProperies(
    @field:JsonProperty("additionalProp1") val additionalProp1: Int?=null,
    @field:JsonProperty("additionalProp3") val additionalProp3: Int?=null,
    @field:JsonProperty("additionalProp2") val additionalProp2: Int?=null,
){
    @JsonIgnore
    private val additionalPropertiesMap: HashMap<String, Any?> = HashMap()

    /**
     * Returns the live map under a read-only type, so later setter calls show through it.
     */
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

    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        try {
            this.additionalPropertiesMap[name] = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "Product")
        }
    }

}
