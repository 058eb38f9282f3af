/*
 * Turns Compose key events into back navigation for OrderASFragment: a released back key calls
 * handleBackPress and counts as consumed, while other keys and the key press pass through.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.compose.ui.input.key.KeyEvent
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class BackKeyHandler(
    private val fragment: OrderASFragment,
) : ((KeyEvent) -> Boolean?) {

    // Consumes only the release of the back key; null when handling failed
    override fun invoke(it: KeyEvent): Boolean? = try {
        if (it.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            // Acting only on ACTION_UP means one press calls handleBackPress once, not on both the
            // down and the up event.
            if (it.nativeKeyEvent.action == android.view.KeyEvent.ACTION_UP) {
                fragment.handleBackPress()
                true
            } else {
                false
            }
        } else {
            false
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke-ZmokQxo", e, "MyAccount")
        null
    }
}
