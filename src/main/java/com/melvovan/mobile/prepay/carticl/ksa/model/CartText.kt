/*
 * Holds a cart label with an optional id, a style and two optional icons, compared and hashed by
 * all five fields. equals, hashCode and toString each catch any exception, report it through
 * HandleExceptionUtils under "Checkout", then return false, 0 or an empty string.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import androidx.annotation.ColorRes
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

data class CartText(
    val text: String,
    val id: String = "",
    val textStyle: Style = Style(),
    val startIcon: CartIcon? = null,
    val tip: CartIcon? = null
) {
    @Suppress("ComplexMethod")
    override fun equals(other: Any?): Boolean {
        // Fields are checked in declaration order and the first mismatch returns false; a new
        // field must be added here and in hashCode together, or equal objects could hash
        // differently.
        try {
            if (this === other) return true
            if (other !is CartText) return false

            if (text != other.text) return false
            if (id != other.id) return false
            if (textStyle != other.textStyle) return false
            if (startIcon != other.startIcon) return false
            if (tip != other.tip) return false

            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
        }
        return false
    }

    override fun hashCode(): Int {
        try {
            var result = text.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + textStyle.hashCode()
            // A null icon adds 0 before the next multiply by 31.
            result = 31 * result + (startIcon?.hashCode() ?: 0)
            result = 31 * result + (tip?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
        }
        return 0
    }

    @Suppress("ComplexMethod")
    override fun toString(): String {
        return try {
            "CartText(text=$text, id=$id, textStyle=$textStyle, startIcon=$startIcon, tip=$tip)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
            ""
        }
    }

    /**
     * Defaults give 16 sp text on 24 sp lines in the primary text color, with no practical line
     * limit.
     */
    data class Style(
        val fontWeight : FontWeight = FontWeight.Normal,
        @ColorRes val color : Int = R.color.ColorTextPrimary,
        val fontSize: TextUnit = 16.sp,
        val lineHeight: TextUnit = 24.sp,
        val textAlign: TextAlign = TextAlign.Unspecified,
        val maxLines: Int = Int.MAX_VALUE
    )
}
