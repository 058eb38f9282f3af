/*
 * Supplies a PaymentMethodListViewModel on demand by resolving it from Koin with the given
 * qualifier and parameter factory.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class InjectedPaymentMethodListViewModel(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<PaymentMethodListViewModel?> {
    override fun invoke(): PaymentMethodListViewModel? {
        return try {
            // Resolution goes to the root scope, not a scope of the component; any failure, such
            // as no matching definition, is reported and becomes a null result.
            component.getKoin().scopeRegistry.rootScope.get<PaymentMethodListViewModel>(
                com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel::class,
                qualifier,
                parameters
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            null
        }
    }
}
