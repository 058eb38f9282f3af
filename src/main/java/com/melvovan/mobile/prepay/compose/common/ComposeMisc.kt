package com.melvovan.mobile.prepay.compose.common

import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.yield

/**
 * Resumes after the next frame plus one more dispatch, so that frame's layout is readable.
 */
suspend fun awaitFrameAndLayout() {
    withFrameMillis { frameTimeMillis -> }
    yield() // <-- Suspend one more to ensure measurements have applied
}
