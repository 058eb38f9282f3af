/*
 * Dispose result that does nothing, for effects needing no cleanup.
 */
package com.melvovan.mobile.prepay.compose

import androidx.compose.runtime.DisposableEffectResult

/**
 * 不做任何清理的 dispose。
 */
internal class ToastNoOpDispose : DisposableEffectResult {
    override fun dispose() {}
}
