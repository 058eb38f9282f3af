/*
 * Adapts the wallet view model's logout click handler into a no-argument function value.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel

class LogoutClickRef(private val model: WalletScreenViewModel) : () -> Unit {
    override fun invoke() {
        model.onLogoutClick()
    }
}
