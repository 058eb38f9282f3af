package com.melvovan.chatbot.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Consumes whatever vertical scroll and fling the transcript leaves over, so it never reaches
 * the enclosing nested-scroll parents.
 */
internal object KeepScrollInTranscript : NestedScrollConnection {
    /**
     * Claims all remaining vertical fling velocity so parents never receive a leftover fling.
     */
    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ) = Velocity(0f, available.y)

    /**
     * Claims the leftover vertical scroll only; horizontal leftover still passes to parents.
     */
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ) = Offset(0f, available.y)
}
