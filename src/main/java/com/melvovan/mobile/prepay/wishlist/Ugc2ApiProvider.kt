/*
 * Looks up a Ugc2Api in Koin's root scope on each invoke, passing the optional qualifier and
 * parameter factory through. Because it implements () -> Ugc2Api?, it can be passed wherever such
 * a supplier is expected.
 */
package com.melvovan.mobile.prepay.wishlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.Ugc2Api

class Ugc2ApiProvider(
    private val thisInject: org.koin.core.component.KoinComponent,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: (() -> org.koin.core.parameter.DefinitionParameters)?
) : () -> Ugc2Api? {
    override fun invoke(): Ugc2Api? {

        return try {
            thisInject.getKoin()
                .scopeRegistry
                .rootScope
                .get<Ugc2Api>(
                    qualifier = qualifier,
                    parameters = parameters
                )

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            // A failed lookup is reported with the "invoke" and "Checkout" labels and then becomes
            // null, so callers must handle a missing Ugc2Api.
            null
        }
    }
}
