/*
 * Holds the scroll offset, section positions, bar height and product flags that resolveStickyTab
 * reads to decide bar visibility and the selected tab.
 */
package com.melvovan.mobile.product.pdp.compose.component

import com.melvovan.mobile.product.pdp.PdpAnchor

/**
 * Only anchors in positioned act as stop points; the Y values of the others are ignored.
 */
internal data class PdpStickyTabInput(
    val scrollY: Int,
    val pageTop: Int,
    val tabHeight: Int,
    val overviewY: Int,
    val detailsY: Int,
    val reviewsY: Int,
    val qnaY: Int,
    val recommendationY: Int,
    val positioned: Set<PdpAnchor>,
    val isAvailable: Boolean,
    val isDiscontinuedOrProhibit: Boolean,
    val detailsOffsetPx: Int,
    val recommendationOffsetPx: Int
)
