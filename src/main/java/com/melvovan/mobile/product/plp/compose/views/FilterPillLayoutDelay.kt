package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import kotlinx.coroutines.delay

// Reports the pill's position in the root after a short delay; failures are ignored.
private suspend fun filterPillLayoutDelay(
    onLayout: (Offset) -> Unit,
    coordinates: LayoutCoordinates,
) {
    // runCatching also swallows the CancellationException thrown when the job is cancelled during
    // the delay, so onLayout is then never called.
    runCatching {
        // Waits 500 ms before reading the position.
        delay(500)
        onLayout(coordinates.positionInRoot())
    }
}
