/*
 * Switches to the main dispatcher to run an optional dismiss callback; null is a no-op.
 */
package com.melvovan.android.compose.ui.bottomsheet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun dismissOnMain(onDismissRequest: (() -> Unit)?) {
    withContext(Dispatchers.Main) { onDismissRequest?.invoke() }
}
