/*
 * Turns "  x " into "x", and null, "" or "   " into null; an exception is reported and also yields
 * null.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.rfy

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Trimmed value when non-blank, otherwise null.
 */
fun String?.trimmedOrNull(): String? = try {
    this?.trim()?.takeIf { it.isNotEmpty() }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("trimmedOrNull", e, "Product"); null
}
