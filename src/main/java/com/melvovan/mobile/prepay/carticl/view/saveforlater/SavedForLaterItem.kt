/*
 * Tab entry whose label is the ids_lbl_cart_saved_for_later string resource and whose visibility
 * is the flag given at construction. Each getter reports an exception to the shared handler and
 * then falls back to 0 or false.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

internal class SavedForLaterItem(private val visible: Boolean) : Item {
    override fun nameResId(): Int {
        try {
            return R.string.ids_lbl_cart_saved_for_later
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("nameResId", exception, "Checkout")
        }
        return 0
    }

    override val isVisible: Boolean
        get() {
            try {
                return visible
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("isVisible", exception, "Checkout")
            }
            return false
        }
}
