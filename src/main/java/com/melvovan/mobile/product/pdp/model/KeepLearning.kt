/*
 * Tests whether a nullable string holds a nonzero number.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.aop.plugin.HandleExceptionUtils

fun String?.isNotZero(): Boolean {
    return try {
        // Null, unparsable or zero text all yield false, e.g. "0.00".
        this?.toDoubleOrNull()?.let { it != 0.0 } ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isNotZero", e, "Product")
        false
    }
}
