/*
 * Turns the scroll offset into whether the sticky bar shows and which tab it highlights. A section
 * counts as reached once y passes its Y plus pageTop minus the bar height.
 */
package com.melvovan.mobile.product.pdp.compose.component

import com.melvovan.mobile.product.pdp.PdpAnchor

internal fun resolveStickyTab(
    input: PdpStickyTabInput,
    navigating: Boolean,
    stickyDisabled: Boolean
): PdpStickyTabDecision {
    val y = input.scrollY
    val h = input.tabHeight
    // available items end with recommendations, others with Q&A
    val bottomAnchor = if (input.isAvailable) PdpAnchor.RECOMMENDATION else PdpAnchor.QNA
    val stopsAtRec = input.isAvailable

    // Example: recommendationY 2000, pageTop 100, h 48 and offset 60 give a threshold of 1992.
    val bottomThresholdY = if (stopsAtRec) {
        input.recommendationY + input.pageTop - h - input.recommendationOffsetPx
    } else {
        input.qnaY + input.pageTop - h
    }
    val reviewsThresholdY = input.reviewsY + input.pageTop - h
    val overviewThresholdY = input.overviewY + input.pageTop - h
    val stickyVisible = !stickyDisabled && y >= overviewThresholdY

    // While navigating, visibility is still reported but no tab is chosen.
    if (!stickyVisible || navigating) {
        return PdpStickyTabDecision(stickyVisible, null)
    }

    val detailsThresholdY = input.detailsY + input.pageTop - h
    val detailsStopY = if (input.positioned.contains(PdpAnchor.DETAILS)) {
        detailsThresholdY - input.detailsOffsetPx
    } else Int.MAX_VALUE
    val reviewsStopY = if (input.positioned.contains(PdpAnchor.REVIEWS)) reviewsThresholdY else Int.MAX_VALUE
    val bottomStopY = if (input.positioned.contains(bottomAnchor)) bottomThresholdY else Int.MAX_VALUE

    // Checked from the bottom section upward, so the deepest section reached wins.
    val tab = when {
        // discontinued or prohibited items never select Explore or Reviews
        y >= bottomStopY && !input.isDiscontinuedOrProhibit -> PdpStickyTab.Explore
        y >= reviewsStopY && !input.isDiscontinuedOrProhibit -> PdpStickyTab.Reviews
        y >= detailsStopY -> PdpStickyTab.Details
        y >= overviewThresholdY -> PdpStickyTab.Overview
        else -> null
    }
    return PdpStickyTabDecision(stickyVisible, tab)
}
