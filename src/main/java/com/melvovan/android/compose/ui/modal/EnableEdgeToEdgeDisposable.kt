/*
 * A DisposableEffectResult whose dispose does nothing, for effects that need no cleanup.
 */
package com.melvovan.android.compose.ui.modal

import androidx.compose.runtime.DisposableEffectResult

class EnableEdgeToEdgeDisposable() : DisposableEffectResult {
    override fun dispose() {
        // Do nothing
    }
}
