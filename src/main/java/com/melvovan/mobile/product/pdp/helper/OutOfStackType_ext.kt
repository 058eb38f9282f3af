/*
 * Maps an OutOfStockType to a fixed lowercase label for why a product cannot be bought.
 */
package com.melvovan.mobile.product.pdp.helper

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.compose.OutOfStockType

fun OutOfStockType.unbuyableCategory(): String? {
    return try {
        // Each listed type has its own label, and every other type, including plain out-of-stock,
        // falls to "out of stock".
        when (this) {
            OutOfStockType.Prohibited -> "customer visible"
            OutOfStockType.CustomerInvisible -> "customer invisible"
            OutOfStockType.Discontinued -> "discontinued"
            OutOfStockType.ProductNotFound -> "product not found"
            OutOfStockType.ComingSoon -> "coming soon"
            else -> "out of stock"
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("unbuyableCategory", ex, "Product")
        null
    }
}
