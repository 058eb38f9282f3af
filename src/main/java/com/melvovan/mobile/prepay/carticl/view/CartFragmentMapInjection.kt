/*
 * Resolves a Map from the Koin root scope when called as a no-argument function, with the held
 * qualifier and parameters choosing and building the definition; any exception is reported to
 * HandleExceptionUtils and the call yields null.
 */
package com.melvovan.mobile.prepay.carticl.view

import android.content.ComponentCallbacks

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CartFragmentMapInjection(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? = try {
        // The lookup is keyed by the Map class alone, so the star type arguments do not narrow
        // which definition matches.
        componentCallbacks.getKoin().scopeRegistry.rootScope.get<Map<*, *>>(
            qualifier,
            parameters
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "invoke",
            e
        )
        null
    }
}
