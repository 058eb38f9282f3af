/*
 * Provides a full-size composable that draws nothing visible and consumes every pointer event it
 * receives, so touches never reach whatever lies beneath it.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

object `ComposableSingletons$CheckoutTransparentPopupKt` {
    internal val `lambda$-1916880878`: @Composable () -> Unit = {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
                .pointerInput(Unit) {
                    awaitPointerEventScope {
                        // Runs until the pointer input coroutine is cancelled, which happens only
                        // when the box leaves composition because the key is Unit.
                        while (true) {
                            val event = awaitPointerEvent()
                            // Consuming each change marks it as handled for other handlers.
                            event.changes.forEach { it.consume() }
                        }
                    }
                }
        )
    }
}
