package com.melvovan.mobile.product.plp.v2.card.model

import androidx.compose.ui.graphics.Color
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Light and dark variants are separate fields and are compared independently. Default progress
 * bars therefore differ from themed ones.
 */
data class InventoryUiState(
    val progress: Float,
    val label: String = "",
    val barColor: Color? = null,
    val labelColor: Color? = null,
    val barDarkColor: Color? = null,
    val labelDarkColor: Color? = null
) {
    /**
     * Any exception is reported under tag "Product", and the two instances then count as unequal.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is InventoryUiState) return false

            // Uses compareTo rather than == so that NaN equals NaN and 0.0f differs from -0.0f.
            // This matches Float.hashCode, so equal instances always hash alike.
            if (progress.compareTo(other.progress) != 0) return false
            if (label != other.label) return false
            if (barColor != other.barColor) return false
            if (labelColor != other.labelColor) return false
            if (barDarkColor != other.barDarkColor) return false
            if (labelDarkColor != other.labelDarkColor) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            var result = progress.hashCode()
            result = 31 * result + label.hashCode()
            // Each null color adds 0 to the hash. With all four colors null, only progress and
            // label affect the result.
            result = 31 * result + (barColor?.hashCode() ?: 0)
            result = 31 * result + (labelColor?.hashCode() ?: 0)
            result = 31 * result + (barDarkColor?.hashCode() ?: 0)
            result = 31 * result + (labelDarkColor?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            return 0
        }
    }

    override fun toString(): String {
        try {
            return "InventoryUiState(progress=$progress, label=$label, barColor=$barColor, " +
                    "labelColor=$labelColor, barDarkColor=$barDarkColor, labelDarkColor=$labelDarkColor)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            return ""
        }
    }
}
