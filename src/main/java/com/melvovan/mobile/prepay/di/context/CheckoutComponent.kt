package com.melvovan.mobile.prepay.di.context

import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Resolves Koin through the checkout-specific context instead of the global one, so implementers
 * share the checkout module graph.
 */
interface CheckoutComponent : KoinComponent {
    override fun getKoin(): Koin {
        try {
            return CheckoutKoinContext.get()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getKoin", e, "Checkout")
            throw e
        }
        // Not reached: the context lookup either returns a Koin or throws.
        return noKoin()
    }
}

// Yields null through an unchecked generic cast.
@Suppress("UNCHECKED_CAST")
private fun <T> noKoin(): T = null as T
