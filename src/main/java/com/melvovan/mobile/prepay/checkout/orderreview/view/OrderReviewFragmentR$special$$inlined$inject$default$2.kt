/*
 * Resolves a ShippingMethodViewModel from Koin's root scope each time it is invoked, using the
 * qualifier and parameters captured at construction.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingMethodViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `OrderReviewFragmentR$special$$inlined$inject$default$2`(
    private val injectComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return try {
            val koin = injectComponent.getKoin()
            val clazz = ShippingMethodViewModel::class
            val qualifier = qualifier
            val parameters = parameters
            // The root scope is used regardless of the component's own scope, and the result is
            // typed Any?, so callers must cast it to the view model type.
            koin.scopeRegistry.rootScope.get<Any?>(clazz, qualifier, parameters)
        } catch (e: Exception) {
            // Failures are reported and resolve to null
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
