/*
 * Describes a review image by its id, posting date and thumbnails, bound to fixed JSON keys. Any
 * other key Jackson reads goes into a private map and is written back flat on output.
 */
package com.melvovan.mobile.product.reviews.models.productreviews

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class Image(
    @field:JsonProperty("id") val id: String?=null,
    @field:JsonProperty("thumbnails") val thumbnails: List<ThumbnailsItem>?=null,
    @field:JsonProperty("postedDate") val postedDate: String?=null
){
    @JsonIgnore
    private val additionalPropertiesMap: HashMap<String, Any?> = HashMap()

    /**
     * Jackson writes each map entry as a sibling of id, thumbnails and postedDate, so an unknown
     * key such as "caption" is written out again unchanged.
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
