/*
 * Runs after login for an out-of-stock item. It calls the cart view model's notifyMe with the
 * stored product info, but only when the account manager reports a logged-in user; otherwise
 * nothing happens.
 */
package com.melvovan.mobile.prepay.carticl.view

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo

import timber.log.Timber

class NotifyMeOnLoginCallback(
    private val cartFragment: CartFragmentICL,
    private val oosProductInfo: OosProductInfo
) : () -> Unit {
    override fun invoke() {
        this.perform()
    }

    private fun perform() {
        if (MelvoVanAccountManager.isLoggedIn()) {
            Timber.i("notifyMe on cart: start on cb when login")
            cartFragment.viewModel.notifyMe(oosProductInfo)
        }
    }
}
