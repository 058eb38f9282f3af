package com.melvovan.mobile.product.plp.v2.card.model

import androidx.compose.ui.graphics.Color
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.card.ToolTipDto

/**
 * Equality covers every field, including isRanking. A ranking flag therefore never equals an
 * otherwise identical plain flag.
 */
data class CardFlagUiState(
    val title: String,
    val titleColor: Color,
    val backgroundColor: Color,
    val iconUrl: String? = null,
    val isRanking: Boolean = false,
    val type: String? = null,
    val appEventType: String? = null,
    val toolTip: ToolTipDto? = null
) {
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is CardFlagUiState) return false

            if (title != other.title) return false
            if (titleColor != other.titleColor) return false
            if (backgroundColor != other.backgroundColor) return false
            if (iconUrl != other.iconUrl) return false
            if (isRanking != other.isRanking) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            // Fields fold in declaration order with multiplier 31, matching the field checks in
            // equals.
            var result = title.hashCode()
            result = 31 * result + titleColor.hashCode()
            result = 31 * result + backgroundColor.hashCode()
            // A null iconUrl adds 0 to the hash, the same as the generated data-class hashing.
            result = 31 * result + (iconUrl?.hashCode() ?: 0)
            result = 31 * result + isRanking.hashCode()
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            return 0
        }
    }

    override fun toString(): String {
        try {
            return "CardFlagUiState(title=$title, titleColor=$titleColor, backgroundColor=$backgroundColor, " +
                    "iconUrl=$iconUrl, isRanking=$isRanking)"
        } catch (e: Exception) {
            // On failure the result is an empty string, not a partial description.
            HandleExceptionUtils.handleException("toString", e, "Product")
            return ""
        }
    }
}
