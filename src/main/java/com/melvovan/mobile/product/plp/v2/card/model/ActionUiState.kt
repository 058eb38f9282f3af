package com.melvovan.mobile.product.plp.v2.card.model

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * labelRegistered defaults to "", so omitting it is equal to passing "" explicitly.
 */
data class ActionUiState(
    val type: ProductActionType,
    val label: String,
    val labelRegistered: String = ""
) {
    /**
     * Exceptions are reported under tag "Product" and treated as not equal.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is ActionUiState) return false

            if (type != other.type) return false
            if (label != other.label) return false
            if (labelRegistered != other.labelRegistered) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            // Folds fields in declaration order: result = 31 * (31 * type + label) +
            // labelRegistered, using each field's hash.
            var result = type.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + labelRegistered.hashCode()
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            return 0
        }
    }

    override fun toString(): String {
        try {
            return "ActionUiState(type=$type, label=$label, labelRegistered=$labelRegistered)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            return ""
        }
    }
}
