/*
 * Maps one review translation entry with Jackson. The declared fields bind by JSON name and
 * default to null, and the dates stay raw strings with no parsing. Unknown keys go through the
 * same any-setter and any-getter pair into a private map, so they survive a read and write round
 * trip.
 */
package com.melvovan.mobile.product.reviews.models.productreviews

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class TranslationsItem(

    @field:JsonProperty("oldReviewId")
    val oldReviewId: Int? = null,
    @field:JsonProperty("createdDate")
    val createdDate: String? = null,
    @field:JsonProperty("productId")
    val productId: Int? = null,
    @field:JsonProperty("languageCode")
    val languageCode: String? = null,
    @field:JsonProperty("translatedDate")
    val translatedDate: String? = null,
    @field:JsonProperty("reviewText")
    val reviewText: String? = null,
    @field:JsonProperty("lastChangedDate")
    val lastChangedDate: String? = null,
    @field:JsonProperty("reviewTitle")
    val reviewTitle: String? = null
) {
    /**
     * This map is outside the constructor, so two items with equal declared fields compare equal
     * even if their extra keys differ.
     */
    @JsonIgnore
    private val additionalProperties: HashMap<String, Any?> = HashMap()

    /**
     * Returns the backing map itself, not a snapshot. Jackson writes each entry beside the
     * declared fields, so an unknown key read in as "source" is written back as "source".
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

    /**
     * A key seen twice keeps the later value, because put overwrites the earlier entry.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        try {
            additionalProperties.put(name, value)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "Product")
        }
    }
}
