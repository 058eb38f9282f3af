/*
 * Suspends while an optional dismiss callback runs on the main dispatcher; a null callback does
 * nothing.
 */
package com.melvovan.android.compose.ui.bottomsheet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun dismissOnMainFromTrigger(
    onDismissRequest: (() -> Unit)?,
) {
    // 在主线程上回调 onDismissRequest
    withContext(Dispatchers.Main) {
        onDismissRequest?.invoke()
    }
}
