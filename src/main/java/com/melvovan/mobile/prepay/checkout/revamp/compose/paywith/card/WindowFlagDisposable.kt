package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Disposable class for window flag cleanup
 * Clears the FLAG_SECURE window flag when disposed
 */
class WindowFlagDisposable(private val window: Window?) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition, removing FLAG_SECURE from the window.
     */
    override fun dispose() {
        try {
            // A null window is skipped; exceptions are routed to the handler so disposal never
            // throws out of the composition.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dispose", e, "Checkout")
        }
    }
}
