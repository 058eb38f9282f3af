package com.melvovan.android.compose.ui.bottomsheet

/** Waits for the IME to be dismissed, then invokes [callback]. */
internal suspend fun DialogImeState.hideImeAndCallback(callback: () -> Unit) {
    // callback waits until the IME is fully gone, never while it is still dismissing.
    awaitDismiss()
    callback()
}
