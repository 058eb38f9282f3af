/*
 * Empty dispose result, used where an effect has nothing to undo.
 */
package com.melvovan.mobile.prepay.compose

import androidx.compose.runtime.DisposableEffectResult

internal class WindowToastNoOpDispose : DisposableEffectResult {
    override fun dispose() {}
}
