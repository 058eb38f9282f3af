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
        }
        // Reached only when the context lookup threw; the caller then receives null typed as Koin.
        return noKoin()
    }
}

// Yields null through an unchecked generic cast, so a failed lookup returns null instead of throwing.
@Suppress("UNCHECKED_CAST")
private fun <T> noKoin(): T = null as T
