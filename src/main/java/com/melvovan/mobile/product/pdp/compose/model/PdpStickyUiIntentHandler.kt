/*
 * Applies sticky-header intents to the state held by the handler context. Each of the four
 * branches reads the current state, copies it with exactly one field replaced by the intent's
 * value, and passes the copy back through updateState. All other fields carry over unchanged, so
 * intents for different fields do not disturb each other.
 */
package com.melvovan.mobile.product.pdp.compose.model

class PdpStickyUiIntentHandler(val handler: StickyIntentHandlerContext) : IntentHandler<PdpStickyUiIntent> {
    override suspend fun handle(intent: PdpStickyUiIntent) {
        when (intent) {
            is PdpStickyUiIntent.UpdateStickyOverlayHeightPx -> {
                // The height is stored as given, with no clamping of zero or negative values.
                val old = handler.getState()
                handler.updateState(
                    old.copy(
                        stickyOverlayHeightPx = intent.heightPx,
                    ),
                )
            }

            is PdpStickyUiIntent.UpdateStickyNavVisibleState -> {
                val old = handler.getState()
                handler.updateState(
                    old.copy(
                        stickyNavVisible = intent.isVisible,
                    ),
                )
            }

            is PdpStickyUiIntent.UpdateStickyCollapsedDisplayState -> {
                val old = handler.getState()
                handler.updateState(
                    old.copy(
                        stickyCollapseVisible = intent.isVisible,
                    ),
                )
            }

            is PdpStickyUiIntent.ClickStickyCollapsed -> {
                // The flag is stored exactly as sent; no branch here sets it back to false.
                val old = handler.getState()
                handler.updateState(
                    old.copy(
                        stickyCollapseClicked = intent.clicked,
                    ),
                )
            }
        }
    }
}
