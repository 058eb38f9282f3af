/*
 * Watches the sheet's targetValue through snapshotFlow and hands each change to a
 * BottomSheetExpansionCollector built around the web view state.
 */
package com.garvatro.components.rememberme

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.snapshotFlow
import com.garvatro.components.rememberme.webview.BottomSheetWebViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class SheetValueObserver(private val sheetState: SheetState, private val webViewState: BottomSheetWebViewState) : suspend (CoroutineScope) -> Unit {
    private fun readTargetValue(state: SheetState): SheetValue = state.targetValue
    /**
     * Since snapshotFlow does not complete on its own, collect suspends until the calling
     * coroutine is cancelled, and distinctUntilChanged drops repeats of the same SheetValue.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = snapshotFlow ({
    readTargetValue(sheetState)
}).distinctUntilChanged().collect(BottomSheetExpansionCollector(webViewState))
}
