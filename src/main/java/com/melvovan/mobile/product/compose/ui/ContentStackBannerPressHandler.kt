package com.melvovan.mobile.product.compose.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.UriHandler

/**
 * A class that implements the PointerInputEventHandler interface for Content Stack Banner.
 */
class ContentStackBannerPressHandler(
    private val onItemClick: ((Int) -> Unit)?,
    private val page: Int,
    private val uriHandler: UriHandler,
    private val banner: BannerItem,
    private val isAutoScrollEnabled: MutableState<Boolean>
) : PointerInputEventHandler {
    /**
     * Each press saves the auto-scroll flag, clears it, and puts the saved value back when the
     * press ends, so a pause never outlives the press.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = {
                // Auto-scroll is paused while pressed; a short press counts as a click.
                val previousAutoScrollState = isAutoScrollEnabled.value
                isAutoScrollEnabled.value = false
                val startTime = System.currentTimeMillis()
                try {
                    // If the press is cancelled, this throws; no click fires, but finally still
                    // restores auto-scroll.
                    awaitRelease()
                    val duration = System.currentTimeMillis() - startTime
                    // The limit is exclusive: a 299 ms hold clicks, and a 300 ms hold does not.
                    if (duration < 300) {
                        // When onItemClick is set, its call yields Unit, so openUri runs only when
                        // onItemClick is null. A null url opens nothing.
                        onItemClick?.invoke(page) ?: banner.url?.let { uriHandler.openUri(it) }
                    }
                } finally {
                    isAutoScrollEnabled.value = previousAutoScrollState
                }
            }
        )
    }
}
