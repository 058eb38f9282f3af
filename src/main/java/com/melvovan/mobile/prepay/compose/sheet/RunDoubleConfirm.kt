package com.melvovan.mobile.prepay.compose.sheet

/**
 * Invokes [onDoubleConfirm], if any, and returns. Does not settle the
 * drag state.
 */
internal suspend fun runDoubleConfirm(
    onDoubleConfirm: (suspend () -> Unit)?,
) {
    // When onDoubleConfirm is null nothing runs and this returns at once.
    onDoubleConfirm?.invoke()
}
