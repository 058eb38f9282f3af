/*
 * Maps a pending-rewards JSON object onto five optional fields through Jackson, and keeps any key
 * it does not name in a side map so that key survives a round trip. Equality, hashing and the text
 * form cover only the five named fields and never that map. Each of those overrides, and the
 * any-setter, catches any exception and passes it to HandleExceptionUtils.handleException with the
 * method name and "Product", then returns false, 0 or an empty string.
 */
package com.melvovan.mobile.product.reviews.models.myreviews

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class PendingRewards(
  @JsonProperty("ineligibleReason")
  val ineligibleReason: String? = null,
  @JsonProperty("productId")
  val productId: Int? = null,
  @JsonProperty("rewards")
  val rewards: String? = null,
  @JsonProperty("text")
  val text: String? = null,
  @JsonProperty("offerEndsTextLocalized")
  val offerEndsTextLocalized: String? = null
) {
  /**
   * Collects JSON keys that have no matching constructor property, and the any-getter writes them
   * back as top-level keys on serialization. Its contents never affect equals or hashCode.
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
      if (other !is PendingRewards) {
        return false
      }
      // Fields are compared with ==, so two nulls match and a null never matches a value.
      if (this.ineligibleReason != other.ineligibleReason) {
        return false
      }
      if (this.productId != other.productId) {
        return false
      }
      if (this.rewards != other.rewards) {
        return false
      }
      if (this.text != other.text) {
        return false
      }
      if (this.offerEndsTextLocalized != other.offerEndsTextLocalized) {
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
      var result = ineligibleReason?.hashCode() ?: 0
      // Each step multiplies by 31 and adds the next field's hash, with null counting as 0. With
      // only productId = 5 set, the result goes 5, then 155, 4805 and finally 148955.
      result = result * 31 + (productId?.hashCode() ?: 0)
      result = result * 31 + (rewards?.hashCode() ?: 0)
      result = result * 31 + (text?.hashCode() ?: 0)
      result = result * 31 + (offerEndsTextLocalized?.hashCode() ?: 0)
      return result
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("hashCode", e, "Product")
      return 0
    }
  }

  override fun toString(): String {
    return try {
      StringBuilder().apply {
          append("PendingRewards")
          append("(")
          // Null fields print as the text null, e.g. PendingRewards(ineligibleReason=null,
          // productId=5, ...).
          append("ineligibleReason").append("=").append(ineligibleReason).append(", ")
          append("productId").append("=").append(productId).append(", ")
          append("rewards").append("=").append(rewards).append(", ")
          append("text").append("=").append(text).append(", ")
          append("offerEndsTextLocalized").append("=").append(offerEndsTextLocalized)
      }.append(")").toString()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("toString", e, "Product")
      ""
    }
  }
}
