package com.melvovan.android.compose.ui.bottomsheet

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The soft keyboard (IME) of a dialog. [getImeBottom] and [hide] are set by the dialog's
 * registration on every composition, so they use the dialog's current keyboard controller, focus
 * manager and density.
 */
@Stable
class DialogImeState {
    /** The IME's bottom inset in pixels, 0 when the keyboard is hidden. */
    var getImeBottom: () -> Int = { 0 }

    /** Hides the keyboard and clears focus. */
    var hide: () -> Unit = {}

    /**
     * Hides the keyboard and suspends until its inset has gone to 0 (at most
     * [IME_DISMISS_TIMEOUT_MS], in case the window never reports the change).
     */
    suspend fun awaitDismiss() {
        if (getImeBottom() <= 0) return
        hide()
        withTimeoutOrNull(IME_DISMISS_TIMEOUT_MS) {
            snapshotFlow { getImeBottom() }.first { it <= 0 }
        }
    }

    private companion object {
        const val IME_DISMISS_TIMEOUT_MS = 1000L
    }
}
