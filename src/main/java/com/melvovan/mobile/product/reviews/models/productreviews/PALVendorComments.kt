/*
 * Holds a vendor's reply to a review, with username, text and posted date bound by Jackson from
 * the JSON keys "username", "content" and "postedDate". The equals, hashCode and toString
 * overrides compare, hash and print all three fields, and wrap the work in try blocks that report
 * exceptions under the "Product" tag.
 */
package com.melvovan.mobile.product.reviews.models.productreviews

import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class PALVendorComments(

	@field:JsonProperty("username")
	val vendorUsername: String? = null,

	@field:JsonProperty("content")
	val content: String? = null,

	@field:JsonProperty("postedDate")
	val postedDate: String? = null

)
{
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) {
                return true
            }
            if (other !is PALVendorComments) {
                return false
            }
            if (vendorUsername != other.vendorUsername) {
                return false
            }
            if (content != other.content) {
                return false
            }
            if (postedDate != other.postedDate) {
                return false
            }
            return true
        }
        catch (ex: Exception) {
            HandleExceptionUtils.handleException("equals", ex, "Product")
            return false
        }
    }

    /**
     * Nulls hash as 0, so an instance with every field null hashes to 0, the same value returned
     * on failure.
     */
    override fun hashCode(): Int = try {
        ((vendorUsername?.hashCode() ?: 0) * 31 +
            (content?.hashCode() ?: 0)) * 31 +
            (postedDate?.hashCode() ?: 0)
    }
    catch (ex: Exception) {
        HandleExceptionUtils.handleException("hashCode", ex, "Product")
        0
    }

    override fun toString(): String = try {
        "PALVendorComments(" +
            "vendorUsername=$vendorUsername, " +
            "content=$content, " +
            "postedDate=$postedDate)"
    }
    catch (ex: Exception) {
        // On failure the text form is an empty string rather than the field listing.
        HandleExceptionUtils.handleException("toString", ex, "Product")
        ""
    }
}
