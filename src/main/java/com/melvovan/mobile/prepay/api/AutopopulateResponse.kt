/*
 * Holds an optional shipping block, payment block and property map, any of which may be null. The
 * getters hand any exception to HandleExceptionUtils.handleException under the "Checkout" tag and
 * return null. The hand-written equals, hashCode and toString replace the ones a data class would
 * generate, and they read the same three fields in the same order, so equal objects get equal
 * hashes.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * All three parameters default to null, so AutopopulateResponse() with no arguments is valid and
 * equals any other instance whose fields are all null.
 */
data class AutopopulateResponse(
    private val shipping: ShippingDirectiveBlock? = null,
    private val payment: PaymentDirectiveBlock? = null,
    private val properties: Map<String, Any?>? = null
) {

    /**
     * getShipping
     *
     */
    fun getShipping(): ShippingDirectiveBlock? {
        return try {
            this.shipping
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getShipping", exception, "Checkout")
            null
        }
    }

    /**
     * getPayment
     *
     */
    fun getPayment(): PaymentDirectiveBlock? {
        return try {
            this.payment
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getPayment", exception, "Checkout")
            null
        }
    }

    /**
     * getProperties
     *
     */
    fun getProperties(): Map<String, Any?>? {
        return try {
            this.properties
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProperties", exception, "Checkout")
            null
        }
    }

    /**
     * equals
     *
     * @param other Any?
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return try {
            when (other) {
                // Null also fails the is check, so comparing with null gives false without reading
                // any field.
                !is AutopopulateResponse -> return false
                else -> {
                    val otherShipping = other.shipping
                    // Fields are compared with ==, so two nulls match and a null never equals a
                    // non-null block; the first mismatch returns false without checking later
                    // fields.
                    if (this.shipping != otherShipping) return false

                    val otherPayment = other.payment
                    if (this.payment != otherPayment) return false

                    val otherProperties = other.properties
                    // Map equality compares entries, so two maps holding the same keys and values
                    // are equal whatever their order or implementation.
                    if (this.properties != otherProperties) return false

                    return true

                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("equals", exception, "Checkout")
            false
        }
    }

    /**
     * hashCode
     *
     */
    override fun hashCode(): Int {
        return try {
            var result = 0
            val shippingHashCode = this.shipping?.hashCode()
            // Each step multiplies the running value by 31 and adds the next field's hash, with
            // null counted as 0. For example, shipping hash 5 with payment and properties null
            // gives 31*(31*5+0)+0 = 4805, and all-null gives 0.
            result = 31 * result + (shippingHashCode ?: 0)
            val paymentHashCode = this.payment?.hashCode()
            result = 31 * result + (paymentHashCode ?: 0)
            val propertiesHashCode = this.properties?.hashCode()
            result = 31 * result + (propertiesHashCode ?: 0)

            result
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("hashCode", exception, "Checkout")
            0
        }
    }

    /**
     * toString
     *
     */
    override fun toString(): String {
        return try {
            // A null field prints as the text null, because toString on a nullable value does not
            // throw.
            val shippingStr = this.shipping.toString()
            val paymentStr = this.payment.toString()
            val propertiesStr = this.properties.toString()

            "AutopopulateResponse(shipping=$shippingStr, " +
                    "payment=$paymentStr, " +
                    "properties=$propertiesStr)"
        } catch (exception: Exception) {
            // On failure the result is an empty string, not a partial description.
            HandleExceptionUtils.handleException("toString", exception, "Checkout")
            ""
        }
    }

}
