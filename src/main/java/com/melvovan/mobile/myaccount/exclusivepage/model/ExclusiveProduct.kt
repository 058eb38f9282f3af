/*
 * Holds one exclusive-page product's nullable fields and converts them into an analytics item
 * Bundle with GA4-style keys, a fixed "one-time" variant and quantity 1, or null if building
 * fails.
 */
package com.melvovan.mobile.myaccount.exclusivepage.model

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.commons.extentions.removeCurrencySymbol

data class ExclusiveProduct(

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
    /**
     * Any exception while filling the bundle goes to HandleExceptionUtils and yields null, so
     * callers never receive a partly filled bundle.
     */
    fun getGA4Item(): Bundle? {

        return try {
            val bundle = Bundle()
            // A missing part number still writes item_id, as an empty string.
            val itemId = partNumber?.removeDash()?:""
            bundle.putString("item_id", itemId)
            bundle.putString(
                "item_category",
                "")
            bundle.putString(
                "item_variant",
                "one-time"
            )
            // Tries discountPrice first, then listPrice, then 0.0, so a discount price that does
            // not parse as a number falls through to the list price.
            val price = discountPrice?.removeCurrencySymbol()?.toDoubleOrNull()
                ?: listPrice?.removeCurrencySymbol()?.toDoubleOrNull()
                ?: 0.0
            bundle.putDouble(
                "price",
                price
            ) //discountPrice as a number, else listPrice
            bundle.putLong("quantity", 1)
            bundle.putString(
                "item_category4",
                brandCode
            )
            // A null productId is written as the text "null", because toString on a nullable Int
            // does not throw.
            bundle.putString(
                "item_category5",
                productId.toString()
            )
            bundle
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getGA4Item", e)
            null
        }
    }
}
