/*
 * Resolves the Application instance from the Koin root scope each time it is invoked, passing the
 * stored optional qualifier and parameter supplier to the lookup.
 */
package com.melvovan.mobile.prepay.cart.wishlist

import android.app.Application

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ApplicationLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> Any? {

    override fun invoke(): Application? {
        return component.getKoin().scopeRegistry.rootScope.get(Application::class, qualifier, parameters)
    }
}
