/*
 * Resolves a CartViewModel from Koin on each call, using the qualifier and parameter supplier
 * given at construction. Any Exception during the lookup is reported under "Checkout" and null is
 * returned.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CartViewModelProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> Any? {
    override fun invoke(): Any? {
        try {
            val koin = koinComponent.getKoin()
            // The lookup goes to the root scope, so the lifetime of the instance is whatever the
            // root-scope definition gives.
            return koin.scopeRegistry.rootScope
                .get(
                    CartViewModel::class,
                    qualifier,
                    parameters
                )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        return null
    }
}
