/*
 * Carries a product id, the current and target quantities, and a source module name for a quantity
 * change. Equality, hashing and text cover all four fields. Each override reports any caught
 * exception under the "Checkout" tag with its method name, and returns false, 0 or an empty
 * string.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.aop.plugin.HandleExceptionUtils

data class UpdateQuantityRequestV3(
    val productId: Int,
    val currentQuantity: Int,
    val targetQuantity: Int,
    val sourceModule: String
) {
    override fun equals(other: Any?): Boolean {
        return try {
            if (this === other) return true
            if (other !is UpdateQuantityRequestV3) return false
            if (productId != other.productId) return false
            // Two requests with the same target but different current quantities are unequal.
            if (currentQuantity != other.currentQuantity) return false
            if (targetQuantity != other.targetQuantity) return false
            if (sourceModule != other.sourceModule) return false
            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // Example: productId=1, currentQuantity=2 and targetQuantity=5 give 33, then
            // 31*33+5=1028, then 31*1028=31868 plus the sourceModule hash.
            var result = productId.hashCode()
            result = 31 * result + currentQuantity.hashCode()
            result = 31 * result + targetQuantity.hashCode()
            result = 31 * result + sourceModule.hashCode()
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            0
        }
    }

    override fun toString(): String {
        return try {
            "UpdateQuantityRequestV3(productId=$productId, currentQuantity=$currentQuantity, targetQuantity=$targetQuantity, sourceModule=$sourceModule)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
            ""
        }
    }
}
