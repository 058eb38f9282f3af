/*
 * Jackson model for one key and display-value pair of a review; JSON fields with no matching
 * property are kept and written back out.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The extras map sits in the class body, so data-class equals, hashCode and copy ignore it, and a
 * copy starts empty.
 */
data class AttributesItem(

    @field:JsonProperty("valueDisplayName")
    val valueDisplayName: String? = null,

    @field:JsonProperty("keyDisplayName")
    val keyDisplayName: String? = null,
) {
    // Holds JSON fields that have no matching property
    @JsonIgnore
    private val additionalProperties: HashMap<String, Any?> = HashMap()

    /**
     * Returns the backing map itself, so each stored extra is serialized as a top-level field.
     */
    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?> {
        return additionalProperties
    }

    /**
     * A repeated name overwrites the earlier value.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        additionalProperties[name] = value
    }
}
