/*
 * Callback that subscribes the out-of-stock product for notification through the cart view model,
 * but only when the account manager reports a logged-in user; otherwise it does nothing.
 */
package com.melvovan.mobile.prepay.cart.refactor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import timber.log.Timber

internal class NotifyMeOnLoginAction(private val cartFragment: CartFragment, private val oosProductInfo: OosProductInfo) : () -> Unit {
    override fun invoke() {
        try {
            notifyOnLogin()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    /**
     * Exceptions from the login check or from notifyMe are reported under the tag "invoke", the
     * same tag as the outer wrapper.
     */
    private fun notifyOnLogin() {
        try {
            if (MelvoVanAccountManager.isLoggedIn()) {
                Timber.i("notifyMe on cart: start on cb when login")
                cartFragment.viewModel.notifyMe(oosProductInfo)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
