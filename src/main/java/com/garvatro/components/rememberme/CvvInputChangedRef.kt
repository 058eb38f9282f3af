/*
 * Adapts the wallet view model's CVV text handler into a plain (String) -> Unit function value.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel

class CvvInputChangedRef(private val model: WalletScreenViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        model.onCvvInputTextChanged(value)
    }
}
