package com.melvovan.mobile.content.reviews.models.reviewsummary

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.mobile.content.reviews.models.productreviews.ItemsItem

/**
 * Per-language entry of a review summary: the language code, the review count
 * and the top critical and top positive reviews.
 */
data class LanguagesItem(
    /**
     * The number of reviews available in this language.
     */
    @field:JsonProperty("count")
    val count: Int? = null,

    /**
     * The most critical review in this language.
     */
    @field:JsonProperty("topCriticalReview")
    val topCriticalReview: ItemsItem? = null,

    /**
     * The most positive review in this language.
     */
    @field:JsonProperty("topPositiveReview")
    val topPositiveReview: ItemsItem? = null,

    /**
     * The code of the language.
     */
    @field:JsonProperty("languageCode")
    val languageCode: String? = null
) {
    /**
     * Holds any JSON fields not mapped to the constructor properties, so unknown keys survive a
     * deserialize/serialize round trip instead of failing. It sits outside the constructor, so
     * equals, hashCode, toString and copy ignore it, and copy starts with an empty map.
     */
    @JsonIgnore
    private val additionalProperties: HashMap<String, Any?> = HashMap<String, Any?>()

    /**
     * Returns a map of any additional properties not explicitly defined in the class.
     */
    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?> {
        // Returns the live backing map, not a copy; the Map type only blocks writes through this
        // reference.
        return this.additionalProperties
    }

    /**
     * Sets additional properties dynamically during deserialization.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        // A repeated key keeps the last value seen.
        this.additionalProperties.put(name, value)
    }
}
