/*
 * Holds one trending product's display data and turns it into an analytics item bundle keyed with
 * GA4 item parameter names. getGA4Item fills a Bundle through a local helper that writes only
 * String, Double and Long values. On any exception it reports through HandleExceptionUtils and
 * returns null.
 */
package com.melvovan.mobile.product.newhome.compose.sections.newtrending

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.removeCurrencySymbol
import com.melvovan.mobile.commons.extentions.removeDash

data class NewTrendingProduct(
    val productId: Int? = null,
    val discountType: Int? = null,
    val discountDisplayType: Int? = null,
    val listPrice: String? = null,
    val discountPrice: String? = null,
    val isInCartDiscount: Boolean? = null,
    val discountMessage: String? = null,
    val displayName: String? = null,
    val percentage: Double? = null,
    val rating: Double? = null,
    val ratingCount: Int? = null,
    val imageUrl: String? = null,
    val brandCode: String? = null,
    val partNumber: String? = null,
) {
    fun getGA4Item(): Bundle? {
        try {
            // Values of any other type, including null and Int, are skipped without error.
            fun Bundle.addIfNotNull(key: String, value: Any?) {
                when (value) {
                    is String -> putString(key, value)
                    is Double -> putDouble(key, value)
                    is Long -> putLong(key, value)
                }
            }

            return Bundle().apply {
                // The part number has its dashes removed, or an empty string is used when it is
                // missing.
                addIfNotNull(
                    "item_id",
                    partNumber?.removeDash() ?: ""
                )
                addIfNotNull(
                    "item_category", ""
                )
                addIfNotNull(
                    "item_variant",
                    "one-time"
                )
                // Falls back to the list price when the discount price is missing or not a number
                addIfNotNull(
                    "price",
                    discountPrice?.removeCurrencySymbol()?.toDoubleOrNull()
                        ?: listPrice?.removeCurrencySymbol()?.toDoubleOrNull() ?: 0.0
                )
                // The value must be a Long, because the helper would ignore an Int.
                addIfNotNull("quantity", 1L)
                // Written directly, so a null brand code is still stored under its key.
                putString("item_category4", brandCode)
                // A missing productId becomes the text "null", so this key is always written.
                addIfNotNull("item_category5", productId.toString())

            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGA4Item", e, "Product")
            return null
        }
    }
}
