package com.melvovan.mobile.product.pdp.comparison

/**
 * Represents a single row in the comparison table.
 */
internal data class ComparisonRow(
    val key: String,
    val name: String,
    val tooltip: String?,
    val type: ComparisonRowType,
)
