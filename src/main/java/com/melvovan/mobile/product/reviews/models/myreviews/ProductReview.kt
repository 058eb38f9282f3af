/*
 * Holds one entry of the user's own reviews as Jackson binds it from JSON, with annotated fields
 * for known keys and a map for every other key. Jackson fills the map through the any-setter while
 * reading and writes its entries out as top-level keys through the any-getter, so unknown keys
 * survive a read-and-write round trip.
 */
package com.melvovan.mobile.product.reviews.models.myreviews

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.review.model.ReviewEarning
import com.melvovan.mobile.product.reviews.models.reviewimages.ImagesItem

/**
 * Every constructor parameter has a default, so any key may be absent; the helpful counts fall
 * back to 0 and every other field to null.
 */
data class ProductReview(
    @field:JsonProperty("visible")
    val visible: Boolean? = null,

    @field:JsonProperty("helpfulNo")
    val helpfulNo: Int = 0,

    @field:JsonProperty("helpfulYes")
    val helpfulYes: Int = 0,

    @field:JsonProperty("lastModifiedDate")
    val lastModifiedDate: String? = null,

    @field:JsonProperty("ratingValue")
    val ratingValue: Int? = null,

    @field:JsonProperty("postedDateLocalized")
    val postedDateLocalized: String? = null,

    @field:JsonProperty("images")
    val images: List<ImagesItem>? = null,

    @field:JsonProperty("reviewId")
    val reviewId: String? = null,

    @field:JsonProperty("reviewText")
    val reviewText: String? = null,

    @field:JsonProperty("reviewTitle")
    val reviewTitle: String? = null,

    @field:JsonProperty("customerProfileLink")
    val customerProfileLink: String? = null,

    @field:JsonProperty("rewardsDetails")
    val rewardsDetails: ReviewEarning? = null,

    @field:JsonProperty("postedDate")
    val postedDate: String? = null,

    @field:JsonProperty("status")
    val status: Int? = null,

    @field:JsonProperty("revenue")
    val revenue: Float? = null,

    @field:JsonProperty("isFrozen")
    val isFrozen: Boolean? = null,

    @field:JsonProperty("violation")
    val violation: Int? = null,

    @field:JsonProperty("suspiciousAction")
    val suspiciousAction: Int? = null,

    @field:JsonProperty("violationTranslation")
    val violationTranslation: String? = null,

    @field:JsonProperty("customerServiceComments")
    val customerServiceComments: MyReviewCustomerServiceComments? = null,

    @field:JsonProperty("vendorComments")
    val vendorComments: MyReviewVendorComments? = null
) {
    // JSON fields that have no matching property
    @JsonIgnore
    private val additionalProperties = HashMap<String, Any?>()

    // The map is declared in the class body, not the constructor, so the data class equals,
    // hashCode, toString and copy ignore it, and a copy starts with an empty map.
    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?>? {
        return try {
            additionalProperties
        } catch (e: Exception) {
            // On an exception the error goes to the handler and null is returned in place of the
            // map.
            HandleExceptionUtils.handleException("getAdditionalProperties", e, "Product");null
        }
    }

    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        try {
            // A repeated key keeps only the last value read.
            additionalProperties[name] = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", e, "Product")
        }
    }
}
