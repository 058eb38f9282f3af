/*
 * Wraps a nullable list of ProductTracking entries, with equals and hashCode overrides that report
 * any caught exception through HandleExceptionUtils and fall back to false or 0.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

import com.melvovan.aop.plugin.HandleExceptionUtils

data class TrackingParams(
    val productTrackingList: List<ProductTracking>? = null
) {
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true

            if (other !is TrackingParams) return false

            if (productTrackingList != other.productTrackingList) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "MyAccount")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            // A null list hashes to 0 while an empty list hashes to 1, consistent with equals,
            // which also keeps null and empty apart.
            return productTrackingList?.hashCode() ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "MyAccount")
            return 0
        }
    }
}
