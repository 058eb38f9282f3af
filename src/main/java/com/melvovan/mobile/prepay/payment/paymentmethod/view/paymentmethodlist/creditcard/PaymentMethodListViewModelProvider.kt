/*
 * Wraps a Koin lookup in a function object, so callers can fetch PaymentMethodListViewModel on
 * demand with an optional qualifier and parameters.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves PaymentMethodListViewModel from the Koin root scope
internal class PaymentMethodListViewModelProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PaymentMethodListViewModel? {
    override fun invoke(): PaymentMethodListViewModel? = with(thisInject) {
        // The lookup goes straight to the root scope, so the instance comes from root-scope
        // definitions and not from any fragment or activity scope.
        getKoin().scopeRegistry.rootScope.get(PaymentMethodListViewModel::class, qualifier, parameters)
    }
}
