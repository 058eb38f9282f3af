/*
 * Holds product details read by Jackson as ten optional fields keyed by JSON name, and keeps every
 * unnamed key in a side map. equals and hashCode look only at the ten named fields in declaration
 * order, so instances that differ only in extra keys are equal and share a hash. Any exception in
 * these, in toString or in the any-setter is caught and passed to
 * HandleExceptionUtils.handleException tagged "Product", after which the method yields false, 0 or
 * an empty string.
 */
package com.melvovan.mobile.product.reviews.models.myreviews

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class ProductInfo(
  @JsonProperty("urlName")
  val urlName: String? = null,
  @JsonProperty("productId")
  val productId: Int? = null,
  @JsonProperty("displayName")
  val displayName: String? = null,
  @JsonProperty("partNumber")
  val partNumber: String? = null,
  @JsonProperty("languageCode")
  val languageCode: String? = null,
  @JsonProperty("productUrl")
  val productUrl: String? = null,
  @JsonProperty("productImageUrl")
  val productImageUrl: String? = null,
  @JsonProperty("primaryImageIndex")
  val primaryImageIndex: Int? = null,
  @JsonProperty("brandCode")
  val brandCode: String? = null,
  @JsonProperty("stores")
  val stores: List<Int>? = null
) {
  /**
   * Unknown JSON keys land here through setAdditionalProperty, and the any-getter emits them again
   * on serialization, so fields outside this model are not lost.
   */
  @JsonIgnore
  @get:JsonAnyGetter
  val additionalProperties: MutableMap<String, Any?> = HashMap()

  @JsonAnySetter
  public fun setAdditionalProperty(name: String, value: Any?) {
    try {
      additionalProperties[name] = value
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setAdditionalProperty", e, "Product")
    }
  }

  override fun equals(other: Any?): Boolean {
    try {
      if (this === other) {
        return true
      }
      if (other !is ProductInfo) {
        return false
      }
      if (this.urlName != other.urlName) {
        return false
      }
      if (this.productId != other.productId) {
        return false
      }
      if (this.displayName != other.displayName) {
        return false
      }
      if (this.partNumber != other.partNumber) {
        return false
      }
      if (this.languageCode != other.languageCode) {
        return false
      }
      if (this.productUrl != other.productUrl) {
        return false
      }
      if (this.productImageUrl != other.productImageUrl) {
        return false
      }
      if (this.primaryImageIndex != other.primaryImageIndex) {
        return false
      }
      if (this.brandCode != other.brandCode) {
        return false
      }
      // List equality is element-wise and order-sensitive, so [1, 2] and [2, 1] differ, and a null
      // list differs from an empty one.
      if (this.stores != other.stores) {
        return false
      }
      return true
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("equals", e, "Product")
      return false
    }
  }

  override fun hashCode(): Int {
    return try {
      var result = urlName?.hashCode() ?: 0
      // Each field folds in as result * 31 + hash, with null giving 0. Int arithmetic wraps
      // silently on overflow, so over ten fields a negative or very large result is normal.
      result = result * 31 + (productId?.hashCode() ?: 0)
      result = result * 31 + (displayName?.hashCode() ?: 0)
      result = result * 31 + (partNumber?.hashCode() ?: 0)
      result = result * 31 + (languageCode?.hashCode() ?: 0)
      result = result * 31 + (productUrl?.hashCode() ?: 0)
      result = result * 31 + (productImageUrl?.hashCode() ?: 0)
      result = result * 31 + (primaryImageIndex?.hashCode() ?: 0)
      result = result * 31 + (brandCode?.hashCode() ?: 0)
      // stores hashes through the list's own hashCode, which combines element hashes in order and
      // so agrees with the element-wise equality above.
      result = result * 31 + (stores?.hashCode() ?: 0)
      return result
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("hashCode", e, "Product")
      return 0
    }
  }

  override fun toString(): String {
    return try {
      StringBuilder().apply {
          append("ProductInfo")
          append("(")
          append("urlName").append("=").append(urlName).append(", ")
          append("productId").append("=").append(productId).append(", ")
          append("displayName").append("=").append(displayName).append(", ")
          append("partNumber").append("=").append(partNumber).append(", ")
          append("languageCode").append("=").append(languageCode).append(", ")
          append("productUrl").append("=").append(productUrl).append(", ")
          append("productImageUrl").append("=").append(productImageUrl).append(", ")
          append("primaryImageIndex").append("=").append(primaryImageIndex).append(", ")
          append("brandCode").append("=").append(brandCode).append(", ")
          // The last field gets no trailing separator, and the closing parenthesis is appended
          // after apply returns.
          append("stores").append("=").append(stores)
      }.append(")").toString()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("toString", e, "Product")
      ""
    }
  }
}
