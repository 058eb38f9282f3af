/*
 * Serves as a Compose effect's dispose result that unregisters a global layout listener from the
 * host view's tree observer.
 */
package com.melvovan.android.compose.ui.bottomsheet

import android.view.View
import android.view.ViewTreeObserver

import androidx.compose.runtime.DisposableEffectResult

internal class ListenerDisposable(
    private val hostView: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {
    override fun dispose() {
        hostView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
