package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.wallet.WalletButtonDelegate

// Resumes a suspended onClick call
internal class WalletClickContinuation(private val delegate: WalletButtonDelegate) : suspend () -> Any? {
    /**
     * Calls delegate.onClick when resumed and returns whatever it produces as Any?.
     */
    override suspend operator fun invoke(): Any? = delegate.onClick()
}
