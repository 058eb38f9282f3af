/*
 * Function object that, when invoked, looks up a Map in the Koin root scope reached from the given
 * component, using the optional qualifier and parameter supplier, and returns it as a string-keyed
 * map.
 */
package com.melvovan.mobile.prepay.cart.refactor

import android.content.ComponentCallbacks
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves a Map from the Koin root scope.
 */
class MapInjectAction(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> Map<String, Any?>? {
    override fun invoke(): Map<String, Any?>? {
        return try {
            val rootScope = componentCallbacks.getKoin().scopeRegistry.rootScope
            // The cast is unchecked, so key and value types are not verified at runtime.
            @Suppress("UNCHECKED_CAST")
            rootScope.get(Map::class, qualifier, parameters) as Map<String, Any?>?
        } catch (e: Exception) {
            // Lookup failures are reported and turned into null.
            HandleExceptionUtils.handleException("invoke", e)
            null
        }
    }
}
