/*
 * Adapts the wallet view model's CVV focus handler into a plain (Boolean) -> Unit function value.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel

class CvvFocusChangedRef(private val model: WalletScreenViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        model.onCvvFocusChanged(value)
    }
}
