/*
 * Sticky-header intents; each carries one value that PdpStickyUiIntentHandler writes into the
 * matching state field.
 */
package com.melvovan.mobile.product.pdp.compose.model

sealed interface PdpStickyUiIntent : PdpIntent {
    data class UpdateStickyOverlayHeightPx(val heightPx: Int) : PdpStickyUiIntent

    data class UpdateStickyNavVisibleState(val isVisible: Boolean) : PdpStickyUiIntent

    /**
     * Sent without an argument, this hides the collapsed bar.
     */
    data class UpdateStickyCollapsedDisplayState(val isVisible: Boolean = false) : PdpStickyUiIntent

    data class ClickStickyCollapsed(val clicked: Boolean = false) : PdpStickyUiIntent
}
