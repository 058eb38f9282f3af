/*
 * Resolves a SmartQanRepository from Koin with the given qualifier and parameters each time it is
 * invoked, returning null and reporting the error when resolution throws.
 */
package com.melvovan.mobile.product.qna

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.smartqna.SmartQanRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class SmartQanRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> SmartQanRepository? {
    override fun invoke(): SmartQanRepository? {
        return try {
            // Always resolves from the root scope, not from any scope tied to the component.
            val thisScope = component.getKoin().scopeRegistry.rootScope
            thisScope.get(SmartQanRepository::class, qualifier, parameters)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
