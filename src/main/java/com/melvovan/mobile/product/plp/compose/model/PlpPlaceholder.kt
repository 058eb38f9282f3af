/*
 * Wraps an optional reference id, null by default, for a placeholder.
 */
package com.melvovan.mobile.product.plp.compose.model

data class PlpPlaceholder(
    val referenceId: String? = null
)
