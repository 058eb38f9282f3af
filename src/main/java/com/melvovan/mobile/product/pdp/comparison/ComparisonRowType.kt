/*
 * Classifies each comparison table row; ComparisonRow stores one in its type field.
 */
package com.melvovan.mobile.product.pdp.comparison

internal enum class ComparisonRowType {
    Price,
    Rating,
    AiAttribute,
}
