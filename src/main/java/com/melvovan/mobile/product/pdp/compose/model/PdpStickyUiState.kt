/*
 * Sticky-header state; defaults: zero overlay height, nav shown, collapsed bar hidden, unclicked.
 */
package com.melvovan.mobile.product.pdp.compose.model

data class PdpStickyUiState(
    val stickyOverlayHeightPx: Int = 0,
    val stickyNavVisible: Boolean = true,
    val stickyCollapseVisible: Boolean = false,
    val stickyCollapseClicked: Boolean = false,
)
