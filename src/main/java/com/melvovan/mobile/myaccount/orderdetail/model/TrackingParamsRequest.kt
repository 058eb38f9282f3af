/*
 * Carries non-null product ids, an event name and a location string as one value, with equals and
 * hashCode over all three that report caught exceptions through HandleExceptionUtils and return
 * false or 0.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

import com.melvovan.aop.plugin.HandleExceptionUtils

data class TrackingParamsRequest(
    val productIds: List<Int>,
    val eventName: String,
    val locationDetail: String
) {
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true

            if (other !is TrackingParamsRequest) return false

            // List equality is element by element in order, so ids [1, 2] and [2, 1] make two
            // requests unequal.
            if (productIds != other.productIds) return false
            if (eventName != other.eventName) return false
            if (locationDetail != other.locationDetail) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "MyAccount")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            var result = productIds.hashCode()
            result = 31 * result + eventName.hashCode()
            result = 31 * result + locationDetail.hashCode()
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "MyAccount")
            return 0
        }
    }
}
