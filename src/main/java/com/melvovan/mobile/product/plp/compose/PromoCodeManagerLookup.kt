/*
 * Resolves a PromoCodeManager from a Koin scope with the stored qualifier and parameters. Any
 * resolution error is reported and returns null instead of throwing.
 */
package com.melvovan.mobile.product.plp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.pcode.PromoCodeManager
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class PromoCodeManagerLookup(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> PromoCodeManager? {
    /**
     * Nothing is cached, so every invoke asks the scope again.
     */
    override fun invoke(): PromoCodeManager? =
        try {
            scope.get(PromoCodeManager::class, qualifier, parameters)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
}
