/*
 * Holds a product note's text plus an optional icon URL and light and dark icon colours, and
 * exposes them through getters, destructuring components, copy and value-based equals, hashCode
 * and toString. Each method catches exceptions, passes its tag and "Product" to
 * HandleExceptionUtils.handleException and returns a fallback (null, false, 0 or an empty string),
 * so callers must handle nullable results, even for text.
 */
package com.melvovan.mobile.product.plp.v2.card.model

import androidx.compose.ui.graphics.Color
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Only text is required; the three icon values default to null, and the internal fields can be
 * read directly only inside this module.
 */
public class ProductNoteUiState(
    internal val text: String,
    internal val iconUrl: String? = null,
    internal val iconColor: Color? = null,
    internal val iconDarkColor: Color? = null
) {
    public fun getText(): String? {
        try {
            return text
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getText", e, "Product")
            return null
        }
    }

    public fun getIconUrl(): String? {
        try {
            return iconUrl
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIconUrl", e, "Product")
            return null
        }
    }

    public fun getIconColor(): Color? {
        try {
            return iconColor
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIconColor-QN2ZGVo", e, "Product")
            return null
        }
    }

    public fun getIconDarkColor(): Color? {
        try {
            return iconDarkColor
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIconDarkColor-QN2ZGVo", e, "Product")
            return null
        }
    }

    /**
     * component1 to component4 follow constructor order, so val (t, url, light, dark) = note binds
     * text, iconUrl, iconColor and iconDarkColor in that order.
     */
    public operator fun component1(): String? {
        try {
            return text
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("component1", e, "Product")
            return null
        }
    }

    public operator fun component2(): String? {
        try {
            return iconUrl
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("component2", e, "Product")
            return null
        }
    }

    public operator fun component3(): Color? {
        try {
            return iconColor
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("component3-QN2ZGVo", e, "Product")
            return null
        }
    }

    public operator fun component4(): Color? {
        try {
            return iconDarkColor
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("component4-QN2ZGVo", e, "Product")
            return null
        }
    }

    /**
     * Each parameter defaults to this instance's value, so copy(text = "x") keeps all three icon
     * values; null comes back only from the catch path.
     */
    public fun copy(
        text: String = this.text,
        iconUrl: String? = this.iconUrl,
        iconColor: Color? = this.iconColor,
        iconDarkColor: Color? = this.iconDarkColor
    ): ProductNoteUiState? {
        try {
            return ProductNoteUiState(text, iconUrl, iconColor, iconDarkColor)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("copy-Ij2XjQ8", e, "Product")
            return null
        }
    }

    /**
     * Equal only when all four fields match; the identity and type checks run first, and a null
     * other fails the type check and gives false.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is ProductNoteUiState) return false
            if (text != other.text) return false
            if (iconUrl != other.iconUrl) return false
            if (iconColor != other.iconColor) return false
            return iconDarkColor == other.iconDarkColor
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }
    }

    /**
     * Uses the same four fields as equals, with null counting as 0; if only text is set and its
     * hash is h, the result is 31*31*31*h = 29791*h, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        try {
            var result = text.hashCode()
            result = 31 * result + (iconUrl?.hashCode() ?: 0)
            result = 31 * result + (iconColor?.hashCode() ?: 0)
            result = 31 * result + (iconDarkColor?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            return 0
        }
    }

    /**
     * The fallback is an empty string, not null, because toString must return a non-null String.
     */
    override fun toString(): String {
        try {
            return "ProductNoteUiState(text=$text, iconUrl=$iconUrl, iconColor=$iconColor, iconDarkColor=$iconDarkColor)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            return ""
        }
    }
}
