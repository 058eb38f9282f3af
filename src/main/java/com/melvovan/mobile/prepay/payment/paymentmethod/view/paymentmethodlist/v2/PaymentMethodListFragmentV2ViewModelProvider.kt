/*
 * Resolves PaymentMethodListViewModel for a fragment through Koin when invoked, using the
 * qualifier, owner factory and optional parameter factory given at construction; any failure is
 * reported under Checkout and yields null instead of throwing.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel

import kotlin.jvm.functions.Function0

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PaymentMethodListFragmentV2ViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<ViewModel?> {
    override fun invoke(): ViewModel? {
        return try {
            // The view model class is fixed here, so the qualifier and parameters must match a
            // Koin definition for PaymentMethodListViewModel, and the owner factory is passed to
            // Koin rather than invoked here.
            fragment.getViewModel(qualifier, owner,PaymentMethodListViewModel::class,parameters)
        }catch (e:Exception){
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }

    }
}
