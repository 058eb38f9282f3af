/*
 * Resolves the CartViewModel from the Koin root scope each time the object is called as a
 * function, and passes the optional qualifier and parameters through. If resolution throws, the
 * error is reported and null is returned, so callers must handle a missing view model.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartViewModelLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> CartViewModel? {
    override fun invoke(): CartViewModel? {
        try {
            return component.getKoin().scopeRegistry.rootScope.get<CartViewModel>(CartViewModel::class, qualifier, parameters)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e);
            return null;
        }
    }
}
