/*
 * Adapts the wallet view model's pay button click handler into a no-argument function value.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel

class PayButtonClickRef(private val model: WalletScreenViewModel) : () -> Unit {
    override fun invoke() {
        model.onPayButtonClick()
    }
}
