/*
 * On first access to main, it looks up the CartRequestDispatcher registered under a name in the
 * checkout Koin root scope, and later reads get that same instance.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import org.koin.core.qualifier.named

object CartDispatcherProvider {
    /**
     * On failure the lazy value stays null and is never retried, so main keeps returning null.
     */
    private val mainDelegate: CartRequestDispatcher? by lazy {
        try {
            val koin = CheckoutKoinContext.get()
            // The lookup matches the qualifier name, so a dispatcher registered without that name
            // is not found.
            koin.scopeRegistry.rootScope.get(
                clazz = CartRequestDispatcher::class,
                qualifier = named("CartRequestDispatcher"),
                parameters = null,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("main_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }

    val main: CartRequestDispatcher?
        get() = mainDelegate
}
