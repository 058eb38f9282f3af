/*
 * Holds review data for a product and maps it to and from JSON with Jackson through field
 * annotations. Incoming properties with no declared field are collected by the any-setter into a
 * private map and written back out by the any-getter, so they survive a read-then-write round
 * trip. equals, hashCode and toString are written by hand; all three cover the eleven declared
 * fields and leave the extra map out. Each method catches exceptions, reports them to
 * HandleExceptionUtils under the shared tag, and returns a fallback value.
 */
package com.melvovan.mobile.product.reviews.models.writereview

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Every constructor parameter has a default, so the class can be built with no arguments;
 * withoutDefaultTitle starts as true and every other field as null.
 */
data class WriteReviewModel(
    @field:JsonProperty("addedImages") var addedImages: List<AddedImagesItem>? = null,
    @field:JsonProperty("deletedImages") var deletedImages: List<String>? = null,
    @field:JsonProperty("approved") var approved: Boolean? = null,
    @field:JsonProperty("productId") var productId: Int? = null,
    @field:JsonProperty("ratingValue") var ratingValue: Int? = null,
    @field:JsonProperty("id") var id: String? = null,
    @field:JsonProperty("languageCode") var languageCode: String? = null,
    @field:JsonProperty("reviewText") var reviewText: String? = null,
    @field:JsonProperty("reviewTitle") var reviewTitle: String? = null,
    @field:JsonProperty("postedDate") var postedDate: String? = null,
    @field:JsonProperty("withoutDefaultTitle") var withoutDefaultTitle: Boolean? = true
) {
    // JSON properties that are not mapped to a declared field
    @JsonIgnore
    private val additionalProperties = hashMapOf<String, Any>()
    override fun toString(): String =
        "WriteReviewModel(addedImages=$addedImages, deletedImages=$deletedImages, approved=$approved, productId=$productId, ratingValue=$ratingValue, id=$id, languageCode=$languageCode, reviewText=$reviewText, reviewTitle=$reviewTitle, postedDate=$postedDate, withoutDefaultTitle=$withoutDefaultTitle)"
    /**
     * Two models that differ only in their additional properties compare equal, because the map is
     * not compared; any exception makes the result false.
     */
    override fun equals(other: Any?): Boolean {
        // If the object is compared with itself
        if (other === this) {
            return true
        }

        return try {
            // Check if the given object is of type WriteReviewModel
            // If not, they can't be equal!
            if (other !is WriteReviewModel) {
                return false
            }

            when {
                // Fields are checked in declaration order and the first mismatch decides; the two
                // lists are compared by their own element-wise equals.
                addedImages != other.addedImages -> false
                deletedImages != other.deletedImages -> false
                approved != other.approved -> false
                productId != other.productId -> false
                ratingValue != other.ratingValue -> false
                id != other.id -> false
                languageCode != other.languageCode -> false
                reviewText != other.reviewText -> false
                reviewTitle != other.reviewTitle -> false
                postedDate != other.postedDate -> false
                withoutDefaultTitle != other.withoutDefaultTitle -> false
                else -> true
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("equals", ex, TAG)
            false
        }
    }
    /**
     * Folds the same eleven fields as equals, multiplying by 31 at each step, with a null field
     * adding 0, so equal models hash alike. For a default instance only withoutDefaultTitle is
     * non-null, and Boolean true hashes to 1231, giving 1231. Int arithmetic wraps silently on
     * overflow.
     */
    override fun hashCode(): Int =
    try {
        var result = 0
        result = 31 * result + (addedImages?.hashCode() ?: 0)
        result = 31 * result + (deletedImages?.hashCode() ?: 0)
        result = 31 * result + (approved?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (ratingValue?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (languageCode?.hashCode() ?: 0)
        result = 31 * result + (reviewText?.hashCode() ?: 0)
        result = 31 * result + (reviewTitle?.hashCode() ?: 0)
        result = 31 * result + (postedDate?.hashCode() ?: 0)
        result = 31 * result + (withoutDefaultTitle?.hashCode() ?: 0)
        result
    } catch (ex: Exception){
        HandleExceptionUtils.handleException("hashCode", ex, TAG)
        0
    }
    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any>? = try{
        additionalProperties
    } catch (ex: Exception){
        HandleExceptionUtils.handleException("getAdditionalProperties", ex, TAG)
        null
    }
    /**
     * Jackson calls this for every incoming property without a matching field; a repeated name
     * overwrites the earlier value, and a property whose value is JSON null is skipped.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        try {
            if (value != null) additionalProperties[name] = value
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("setAdditionalProperty", ex, TAG)
        }
    }
    companion object {
        /**
         * Passed along with the method name to every exception report in this class.
         */
        private const val TAG = "Product"
    }
}
