/*
 * Callback that dismisses the cart fragment's first child fragment if it is a DialogFragment, and
 * otherwise does nothing.
 */
package com.melvovan.mobile.prepay.cart.refactor

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class DismissChildDialogAction(private val cartFragment: CartFragment) : () -> Unit {
    override fun invoke() {
        try {
            dismissFirstChild()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    /**
     * An empty child list makes the index lookup throw, and that error is reported here rather
     * than escaping.
     */
    private fun dismissFirstChild() {
        try {
            (cartFragment.childFragmentManager.fragments[0] as? DialogFragment)?.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
