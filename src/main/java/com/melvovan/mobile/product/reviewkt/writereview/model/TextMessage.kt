/*
 * Holds a nullable text message together with an integer key and level. It overrides equals,
 * hashCode and toString over these three fields. Any exception is reported under the "Product" tag
 * and replaced by false, 0 or an empty string.
 */
package com.melvovan.mobile.product.reviewkt.writereview.model

import com.melvovan.aop.plugin.HandleExceptionUtils

data class TextMessage(
	val message: String? = null,
	val messageKey: Int? = null,
	val messageLevel: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return try {
            if (other !is TextMessage) return false

            if (message != other.message) return false
            if (messageKey != other.messageKey) return false
            if (messageLevel != other.messageLevel) return false

            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            false
        }
    }

    override fun hashCode(): Int {
        return try {
            // A null message starts the hash at 0. For example, key 3 and level 1 then give 3 and
            // 31*3+1 = 94.
            var result = message?.hashCode() ?: 0
            result = 31 * result + (messageKey ?: 0)
            result = 31 * result + (messageLevel ?: 0)
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }

    override fun toString(): String {
        return try {
            "TextMessage(message=$message, messageKey=$messageKey, messageLevel=$messageLevel)"
        } catch (e: Exception) {
            // On failure the returned text is empty, so callers cannot tell it apart from a blank
            // message.
            HandleExceptionUtils.handleException("toString", e, "Product")
            ""
        }
    }
}
