/*
 * Converts a nullable Int code to a PriceCompareType, reporting any exception and returning null
 * in that case.
 */
package com.melvovan.mobile.product.pdp.compose.model.pal

import com.melvovan.aop.plugin.HandleExceptionUtils

fun Int?.toPriceCompareType(): PriceCompareType? = try {
    // A null receiver matches DEFAULT's null value, and unmatched codes such as 7 also fall back
    // to DEFAULT.
    PriceCompareType.entries.find { type -> type.value == this } ?: PriceCompareType.DEFAULT
} catch (e: Exception) {
    HandleExceptionUtils.handleException("toPriceCompareType", e, "Product")
    null
}
