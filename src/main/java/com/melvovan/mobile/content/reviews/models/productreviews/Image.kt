/*
 * Models a review image read by Jackson: id, thumbnails and postedDate bind to named fields, while
 * any other JSON field lands in a side map and is written back out.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.mobile.product.reviews.models.productreviews.ThumbnailsItem

data class Image(

    @field:JsonProperty("id")
    val id: String? = null,

    @field:JsonProperty("thumbnails")
    val thumbnails: List<ThumbnailsItem>? = null,

    @field:JsonProperty("postedDate")
    val postedDate: String? = null
) {
    /**
     * Left out of equals, hashCode and copy because it sits outside the constructor.
     */
    @JsonIgnore
    private val additionalProperties = hashMapOf<String, Any?>()

    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?> {
        return additionalProperties
    }

    /**
     * A repeated key overwrites the earlier value.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        this.additionalProperties[name] = value
    }
}
