/*
 * Looks up an Application in Koin's root scope on each invoke, passing the optional qualifier and
 * parameter factory through. Because it implements () -> Application?, it can be passed wherever
 * such a supplier is expected.
 */
package com.melvovan.mobile.prepay.wishlist

import android.app.Application
import com.melvovan.aop.plugin.HandleExceptionUtils

class ApplicationProvider(
    private val thisInject: org.koin.core.component.KoinComponent,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: (() -> org.koin.core.parameter.DefinitionParameters)?
) : () -> Application? {

    override fun invoke(): Application? {

        return try {
            thisInject.getKoin()
                .scopeRegistry
                .rootScope
                .get<Application>(
                    qualifier = qualifier,
                    parameters = parameters
                )

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            // A failed lookup is reported with the "invoke" and "Checkout" labels and then becomes
            // null, so callers must handle a missing Application.
            null
        }
    }
}
