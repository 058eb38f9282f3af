/*
 * Wraps a back callback in a function object and forwards each call unchanged.
 */
package com.melvovan.android.compose.ui.topbar

internal class ICLPrimaryTopBarBackClick(private val onBackClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackClick()
    }
}
