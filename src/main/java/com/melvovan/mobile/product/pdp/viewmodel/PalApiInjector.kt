/*
 * Wraps a Koin lookup of PALApi in a zero-argument function, so callers can fetch the API lazily
 * and get null when resolution fails.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.network.externalapi.PALApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PalApiInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> PALApi? {
    /**
     * The lookup runs again on every call, and this class keeps no instance of its own.
     */
    override fun invoke(): PALApi? =
        try {
            // Resolves from the Koin root scope, using the stored qualifier and parameters.
            component.getKoin()
                .scopeRegistry.rootScope.get<PALApi>(qualifier, parameters)
        } catch (e: Exception) {
            // Any failure is reported under the "invoke" and "Product" labels, then null is
            // returned instead of throwing.
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
}
