/*
 * Handles taps on one banner page. A press turns off the shared auto-scroll flag until release. A
 * release within 300 ms counts as a click: it reports the page index to the callback or, when
 * there is no callback, opens the banner's URL.
 */
package com.melvovan.mobile.product.compose.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.UriHandler

internal class BannerTapHandler(
    private val onItemClick: ((Int) -> Unit)?,
    private val page: Int,
    private val uriHandler: UriHandler,
    private val banner: BannerItem,
    private val isAutoScrollEnabled: MutableState<Boolean>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = {
                // Auto-scroll is paused while the banner is held and restored afterwards
                val wasEnabled = isAutoScrollEnabled.value
                isAutoScrollEnabled.value = false

                val startTime = System.currentTimeMillis()
                try {
                    // Suspends until the finger lifts; if the gesture is cancelled this throws
                    // instead, so no click fires and only the finally block runs.
                    awaitRelease()
                    // Only a short press counts as a click
                    if (System.currentTimeMillis() - startTime < 300) {
                        // The callback takes precedence; with no callback, a null or empty url
                        // makes the click do nothing.
                        if (onItemClick != null) {
                            onItemClick.invoke(page)
                        } else {
                            banner.url?.takeIf { it.isNotEmpty() }?.let { uriHandler.openUri(it) }
                        }
                    }
                } finally {
                    // Restores the value seen at press time rather than forcing true, so
                    // auto-scroll that was already off stays off.
                    isAutoScrollEnabled.value = wasEnabled
                }
            }
        )
    }
}
