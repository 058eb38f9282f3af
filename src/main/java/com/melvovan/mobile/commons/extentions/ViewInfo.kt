/*
 * Holds two PriceViewInfo values and a Boolean flag, with equals, hashCode and toString written
 * out by hand, each wrapped in try/catch that reports failures to HandleExceptionUtils.
 */
package com.melvovan.mobile.commons.extentions

import com.melvovan.aop.plugin.HandleExceptionUtils

data class ViewInfo(
    var discountInfo: PriceViewInfo?,
    var listInfo: PriceViewInfo?,
    var seePriceInCartLabelVisible: Boolean = false
) {
    /**
     * Compares the same three properties in order; a thrown exception makes the objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return try {
            if (other !is ViewInfo) false
            else if (this.discountInfo != other.discountInfo) false
            else if (listInfo != other.listInfo) false
            else seePriceInCartLabelVisible == other.seePriceInCartLabelVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Commons")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // Combines the three properties with the multiply-by-31 scheme, null counting as 0, so
            // objects equal under equals share a hash.
            var result = discountInfo?.hashCode() ?: 0
            result = 31 * result + (listInfo?.hashCode() ?: 0)
            31 * result + seePriceInCartLabelVisible.hashCode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Commons")
            0
        }
    }

    override fun toString(): String {
        return try {
            "ViewInfo(discountInfo=$discountInfo, listInfo=$listInfo, seePriceInCartLabelVisible=$seePriceInCartLabelVisible)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Commons")
            ""
        }
    }
}
