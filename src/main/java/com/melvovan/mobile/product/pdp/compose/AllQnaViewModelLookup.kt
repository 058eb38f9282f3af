/*
 * Resolves an AllQnaViewModel from the Koin root scope each time it is invoked, returning null
 * rather than throwing when the lookup fails with an Exception.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

class AllQnaViewModelLookup(
    private val component: org.koin.core.component.KoinComponent,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?,
) : () -> com.melvovan.mobile.product.qna.AllQnaViewModel? {
    override fun invoke(): com.melvovan.mobile.product.qna.AllQnaViewModel? {
        return try {
            component.getKoin().scopeRegistry.rootScope.get<com.melvovan.mobile.product.qna.AllQnaViewModel>(
                com.melvovan.mobile.product.qna.AllQnaViewModel::class, qualifier, parameters
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            // Null signals a failed lookup, so callers must check the result before using it.
            null
        }
    }
}
