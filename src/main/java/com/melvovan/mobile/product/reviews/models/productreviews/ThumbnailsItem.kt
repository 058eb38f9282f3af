/*
 * Maps one thumbnail entry of product review JSON with Jackson. Each declared field binds by its
 * JSON name and stays null when absent. Any other key is stored in a private map by the any-setter
 * while reading, and written back out as a top-level field by the any-getter. Errors in either
 * accessor go to HandleExceptionUtils, tagged "Product".
 */
package com.melvovan.mobile.product.reviews.models.productreviews

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class ThumbnailsItem(

    @field:JsonProperty("fullPath")
    val fullPath: String? = null,
    @field:JsonProperty("thumbnailTypeId")
    val thumbnailTypeId: Int? = null,
    @field:JsonProperty("assetId")
    val assetId: String? = null,
    @field:JsonProperty("id")
    val id: String? = null,
    @field:JsonProperty("key")
    val key: String? = null,
    @field:JsonProperty("hash")
    val hash: String? = null
) {
    /**
     * This map is declared outside the constructor, so the data class equals, hashCode, toString
     * and copy ignore it, and a copy starts with an empty map.
     */
    @JsonIgnore
    private val additionalProperties: HashMap<String, Any?> = HashMap()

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
    fun setAdditionalProperty(name: String, value: Any?) {
        try {
            additionalProperties.put(name, value)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "Product")
        }
    }
}
