/*
 * Holds one order extension entry that Jackson fills from JSON keys named after each property. It
 * overrides equals, hashCode and toString, each comparing, hashing or printing all thirteen
 * properties by hand. Each override wraps its work in try/catch, passes any exception to
 * HandleExceptionUtils.handleException with its own name and the "Checkout" tag, and then returns
 * a fallback of false, 0 or an empty string.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Every property is nullable and defaults to null, so a JSON object that lacks a key yields null
 * for that property instead of failing.
 */
data class OrderExt(
    @JsonProperty("carrierDisplayName")
    val carrierDisplayName: String? = null,
    @JsonProperty("carrierId")
    val carrierId: Int? = null,
    @JsonProperty("orderExtNumber")
    val orderExtNumber: Int? = null,
    @JsonProperty("shippingServiceId")
    val shippingServiceId: Int? = null,
    @JsonProperty("carrierName")
    val carrierName: String? = null,
    @JsonProperty("deliveryRangeFrom")
    val deliveryRangeFrom: String? = null,
    @JsonProperty("deliveryRangeTo")
    val deliveryRangeTo: String? = null,
    @JsonProperty("estimatedShipDate")
    val estimatedShipDate: String? = null,
    @JsonProperty("shippingServiceLogoURL")
    val shippingServiceLogoURL: String? = null,
    @JsonProperty("shippingServiceName")
    val shippingServiceName: String? = null,
    @JsonProperty("warehouse")
    val warehouse: String? = null,
    @JsonProperty("partNumberCounts")
    val partNumberCounts: HashMap<String, Int>? = null,
    @JsonProperty("hideServiceLogo")
    val hideServiceLogo: Boolean? = null
) {
    /**
     * Checks identity first, then compares the properties in declaration order and returns false
     * at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return try {
            // A null or non-OrderExt argument gives false here, and the smart cast lets the
            // following lines read the other object's fields.
            if (other !is OrderExt) return false
            if (this.carrierDisplayName != other.carrierDisplayName) return false
            if (this.carrierId != other.carrierId) return false
            if (this.orderExtNumber != other.orderExtNumber) return false
            if (this.shippingServiceId != other.shippingServiceId) return false
            if (this.carrierName != other.carrierName) return false
            if (this.deliveryRangeFrom != other.deliveryRangeFrom) return false
            if (this.deliveryRangeTo != other.deliveryRangeTo) return false
            if (this.estimatedShipDate != other.estimatedShipDate) return false
            if (this.shippingServiceLogoURL != other.shippingServiceLogoURL) return false
            if (this.shippingServiceName != other.shippingServiceName) return false
            if (this.warehouse != other.warehouse) return false
            // HashMap equality compares entries, so maps with the same keys and counts match
            // whatever their insertion order.
            if (this.partNumberCounts != other.partNumberCounts) return false
            if (this.hideServiceLogo != other.hideServiceLogo) return false

            true
        }  catch (ex: Exception) {
            // After the exception is reported, the two objects are treated as not equal.
            HandleExceptionUtils.handleException("equals", ex, "Checkout")
            false
        }

    }

    /**
     * Hashes the same thirteen properties as equals, with multiplier 31 and 0 for null, so equal
     * objects get equal hashes; e.g. carrierDisplayName null gives 0, carrierId 5 gives 31*0+5=5,
     * and orderExtNumber null gives 31*5+0=155.
     */
    override fun hashCode(): Int {
        return try {
            var result = carrierDisplayName?.hashCode() ?: 0
            result = 31 * result + (carrierId?.hashCode() ?: 0)
            result = 31 * result + (orderExtNumber?.hashCode() ?: 0)
            result = 31 * result + (shippingServiceId?.hashCode() ?: 0)
            result = 31 * result + (carrierName?.hashCode() ?: 0)
            result = 31 * result + (deliveryRangeFrom?.hashCode() ?: 0)
            result = 31 * result + (deliveryRangeTo?.hashCode() ?: 0)
            result = 31 * result + (estimatedShipDate?.hashCode() ?: 0)
            result = 31 * result + (shippingServiceLogoURL?.hashCode() ?: 0)
            result = 31 * result + (shippingServiceName?.hashCode() ?: 0)
            result = 31 * result + (warehouse?.hashCode() ?: 0)
            result = 31 * result + (partNumberCounts?.hashCode() ?: 0)
            result = 31 * result + (hideServiceLogo?.hashCode() ?: 0)
            // Int arithmetic wraps on overflow rather than throwing, so large property hashes
            // still produce a result.
            return result
        }  catch (ex: Exception) {
            // After the exception is reported, every failing object hashes to 0.
            HandleExceptionUtils.handleException("hashCode", ex, "Checkout")
            0
        }
    }

    /**
     * Prints the properties in declaration order, and string templates show null values as "null".
     */
    override fun toString(): String {
        return try {
            "OrderExt(carrierDisplayName=${this.carrierDisplayName}, carrierId=${this.carrierId}, orderExtNumber=${this.orderExtNumber}, shippingServiceId=${this.shippingServiceId}, carrierName=${this.carrierName}, deliveryRangeFrom=${this.deliveryRangeFrom}, deliveryRangeTo=${this.deliveryRangeTo}, estimatedShipDate=${this.estimatedShipDate}, shippingServiceLogoURL=${this.shippingServiceLogoURL}, shippingServiceName=${this.shippingServiceName}, warehouse=${this.warehouse}, partNumberCounts=${this.partNumberCounts}, hideServiceLogo=${this.hideServiceLogo})"
        }  catch (ex: Exception) {
            // After the exception is reported, the caller gets an empty string.
            HandleExceptionUtils.handleException("toString", ex, "Checkout")
            ""
        }
    }
}
