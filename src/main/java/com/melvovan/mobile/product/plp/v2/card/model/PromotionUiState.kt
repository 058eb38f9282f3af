/*
 * Holds a promotion's text with an optional type and link URL, exposes them through getters,
 * destructuring components, copy and value-based equals, hashCode and toString, and reports
 * whether the promotion has a usable link. Each method catches exceptions, passes its tag and
 * "Product" to HandleExceptionUtils.handleException and returns null, false, 0 or an empty string,
 * so callers must accept nullable results.
 */
package com.melvovan.mobile.product.plp.v2.card.model

import com.melvovan.aop.plugin.HandleExceptionUtils

public class PromotionUiState(
    internal val text: String,
    internal val type: String? = null,
    internal val url: String? = null
) {
    public fun getText(): String? {
        try {
            return text
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getText", e, "Product")
            return null
        }
    }

    public fun getType(): String? {
        try {
            return type
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getType", e, "Product")
            return null
        }
    }

    public fun getUrl(): String? {
        try {
            return url
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getUrl", e, "Product")
            return null
        }
    }

    /**
     * True only when url has at least one non-whitespace character: null, "" and "  " give false,
     * while "/promo" gives true; the fallback on an exception is false.
     */
    public fun isInteractive(): Boolean {
        try {
            return !url.isNullOrBlank()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isInteractive", e, "Product")
            return false
        }
    }

    /**
     * Destructuring order is text, type, url, matching the constructor.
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
            return type
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("component2", e, "Product")
            return null
        }
    }

    public operator fun component3(): String? {
        try {
            return url
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("component3", e, "Product")
            return null
        }
    }

    /**
     * Arguments left out keep this instance's values; null comes back only from the catch path.
     */
    public fun copy(
        text: String = this.text,
        type: String? = this.type,
        url: String? = this.url
    ): PromotionUiState? {
        try {
            return PromotionUiState(text, type, url)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("copy", e, "Product")
            return null
        }
    }

    /**
     * Equal only when text, type and url all match.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is PromotionUiState) return false
            if (text != other.text) return false
            if (type != other.type) return false
            return url == other.url
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }
    }

    /**
     * Uses the same fields as equals, with null counting as 0; with text hash h and no type or
     * url, the result is 31*31*h = 961*h.
     */
    override fun hashCode(): Int {
        try {
            var result = text.hashCode()
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            return 0
        }
    }

    /**
     * The fallback is an empty string rather than null, since toString must be non-null.
     */
    override fun toString(): String {
        try {
            return "PromotionUiState(text=$text, type=$type, url=$url)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            return ""
        }
    }
}
