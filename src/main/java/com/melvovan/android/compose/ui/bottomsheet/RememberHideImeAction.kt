/*
 * Remembers a function that takes a callback and launches imeState.hideImeAndCallback(callback) in
 * the composition's coroutine scope. The function is rebuilt only when imeState or the scope
 * changes.
 */
package com.melvovan.android.compose.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

@Composable
fun rememberHideImeAction(imeState: DialogImeState): (callback: () -> Unit) -> Unit {
    val scope = rememberCoroutineScope()
    return remember(imeState, scope) {
        { callback -> scope.launch { imeState.hideImeAndCallback(callback) } }
    }
}
