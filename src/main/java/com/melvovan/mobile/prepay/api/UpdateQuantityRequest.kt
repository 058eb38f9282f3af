/*
 * Carries a product id, a quantity and a source module name for a quantity update, and compares,
 * hashes and prints all three fields. Each override catches any exception, reports it with its own
 * method name and the "Checkout" tag, and returns false, 0 or an empty string.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.aop.plugin.HandleExceptionUtils

data class UpdateQuantityRequest(
    val productId: Int,
    val quantity: Int,
    val sourceModule: String
) {
    /**
     * Replaces the generated equals: the other object must be the same class and all three fields
     * must match.
     */
    override fun equals(other: Any?): Boolean {
        return try {
            if (this === other) return true
            if (other !is UpdateQuantityRequest) return false
            if (productId != other.productId) return false
            if (quantity != other.quantity) return false
            if (sourceModule != other.sourceModule) return false
            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // Example: productId=1 and quantity=2 give 31*1+2=33, then 31*33=1023 plus the
            // sourceModule hash.
            var result = productId.hashCode()
            result = 31 * result + quantity.hashCode()
            result = 31 * result + sourceModule.hashCode()
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            0
        }
    }

    override fun toString(): String {
        return try {
            "UpdateQuantityRequest(productId=$productId, quantity=$quantity, sourceModule=$sourceModule)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
            ""
        }
    }
}
