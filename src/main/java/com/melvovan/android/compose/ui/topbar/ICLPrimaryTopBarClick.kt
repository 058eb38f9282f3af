/*
 * Function-object wrapper for a click callback. Invoking it does nothing when the callback is
 * null.
 */
package com.melvovan.android.compose.ui.topbar

internal class ICLPrimaryTopBarClick(private val onClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
