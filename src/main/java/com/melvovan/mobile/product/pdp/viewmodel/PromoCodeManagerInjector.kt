/*
 * Wraps a Koin lookup of PromoCodeManager in a zero-argument function that resolves from the given
 * scope. It returns null after reporting any exception, so callers must handle a missing manager.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.pcode.PromoCodeManager
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class PromoCodeManagerInjector(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> PromoCodeManager? {
    override fun invoke(): PromoCodeManager? =
        try {
            scope.get<PromoCodeManager>(qualifier, parameters)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
}
