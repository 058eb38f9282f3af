/*
 * Carries a nullable message text with a nullable Int key and Int level. Its equals, hashCode and
 * toString follow the same pattern: the work runs in a try block, failures are reported to
 * HandleExceptionUtils, and the fallback is false, 0 or an empty string.
 */
package com.melvovan.mobile.product.reviewkt.writereview.model

import com.melvovan.aop.plugin.HandleExceptionUtils

data class InputTextMessage(
    val message: String? = null,
    val messageKey: Int? = null,
    val messageLevel: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            if (other !is InputTextMessage) return false

            // Checks message, messageKey and messageLevel in turn, where null equals null.
            if (message != other.message) return false
            if (messageKey != other.messageKey) return false
            if (messageLevel != other.messageLevel) return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return try {
            // Combines the three fields in order. For example, all null gives 0, and only
            // messageLevel 2 gives 31*(31*0+0)+2 = 2.
            var result = message?.hashCode() ?: 0
            result = 31 * result + (messageKey?.hashCode() ?: 0)
            result = 31 * result + (messageLevel?.hashCode() ?: 0)
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }

    override fun toString(): String {
        return try {
            "InputTextMessage(message=$message, messageKey=$messageKey, messageLevel=$messageLevel)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            ""
        }
    }
}
