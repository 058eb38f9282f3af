/*
 * Pairs a divider's y position with a label width given in pixels.
 */
package com.melvovan.mobile.product.pdp.comparison

internal data class SectionDividerLine(
    val y: Int,
    val labelWidthPx: Int,
)
