/*
 * Adapts the wallet view model's default-payment checked-change handler into a plain (Boolean) ->
 * Unit function value.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel

class DefaultPaymentCheckedRef(private val model: WalletScreenViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        model.onDefaultPaymentCheckedChange(value)
    }
}
