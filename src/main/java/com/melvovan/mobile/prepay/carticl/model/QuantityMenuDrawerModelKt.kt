@file:JvmName("QuantityMenuDrawerModelKt")

package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.aop.plugin.HandleExceptionUtils

fun LineItemViewState.toQuantityMenuDrawerModel(
    subTitle: String? = null
): QuantityMenuDrawerModel? {
    return try {
        val minQty = minBuyQuantity ?: 1
        val maxQty = maxAvailableCount
        val quantityList = mutableListOf<String>()

        // If the max count is below the minimum, the range collapses to minQty alone. Example: min
        // 3, max 1 gives ["3"].
        val maxOfMinMax = maxOf(minQty, maxQty)

        // If prodQty is less than minQty, add it to the list
        if (prodQty < minQty) {
            // Keeps the current quantity selectable even when outside the allowed range. Example:
            // prodQty 1, min 2, max 4 gives ["1","2","3","4"].
            quantityList.add(prodQty.toString())
        }
        // Add quantities from minQty to maxOfMinMax (inclusive)
        for (i in minQty..maxOfMinMax) {
            quantityList.add(i.toString())
        }
        // If prodQty is greater than maxOfMinMax, add it to the list
        if (prodQty > maxOfMinMax) {
            quantityList.add(prodQty.toString())
        }
        // Find the selectedIndex based on prodQty
        val selectedIndex = quantityList.indexOf(prodQty.toString())
        // The subtitle is shown only when a minimum above one applies, with {0} replaced by that
        // minimum.
        val updatedSubTitle = if (minQty > 1 && subTitle != null) {
            subTitle.replace("{0}", minQty.toString())
        } else {
            null
        }
        QuantityMenuDrawerModel(
            items = quantityList,
            selectedIndex = selectedIndex,
            subTitle = updatedSubTitle
        )
    } catch (e: Exception) {
        // Any failure is reported and yields null, so callers get no drawer rather than a crash.
        HandleExceptionUtils.handleException("toQuantityMenuDrawerModel", e, "Checkout")
        null
    }
}
