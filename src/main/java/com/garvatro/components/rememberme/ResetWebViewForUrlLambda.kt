/*
 * Coroutine block that, once launched, resets the given BottomSheetWebViewState for the stored
 * url.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.webview.BottomSheetWebViewState
import kotlinx.coroutines.CoroutineScope

class ResetWebViewForUrlLambda(private val state: BottomSheetWebViewState, private val url: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) { state.resetForNewUrl(url) }
}
