/*
 * Fetches ChatNetwork from the Koin root scope on every invocation; an Exception during resolution
 * is reported with the "Product" tag and yields null.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ChatNetworkLookup(
    private val component: org.koin.core.component.KoinComponent,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?,
) : () -> com.melvovan.chatbot.network.ChatNetwork? {
    override fun invoke(): com.melvovan.chatbot.network.ChatNetwork? {
        return try {
            // Qualifier and parameters are passed through unchanged and may be null.
            component.getKoin().scopeRegistry.rootScope.get<com.melvovan.chatbot.network.ChatNetwork>(
                com.melvovan.chatbot.network.ChatNetwork::class, qualifier, parameters
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
