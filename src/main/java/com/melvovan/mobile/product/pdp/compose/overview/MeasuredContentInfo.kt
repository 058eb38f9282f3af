package com.melvovan.mobile.product.pdp.compose.overview

/**
 * Measurement result of the expandable content.
 *
 * @param shouldCollapse whether the content should be shown collapsed.
 * @param fullHeightPx fully expanded measured height in pixels.
 */
internal data class MeasuredContentInfo(
    val shouldCollapse: Boolean,
    val fullHeightPx: Int,
)
