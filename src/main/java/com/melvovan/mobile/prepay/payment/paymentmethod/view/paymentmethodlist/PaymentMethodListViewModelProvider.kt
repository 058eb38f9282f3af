/*
 * Supplies PaymentMethodListViewModel from Koin as a plain function, passing the stored qualifier,
 * owner supplier and optional parameters to getViewModel on each call. The owner supplier sets the
 * scope: ViewModelOwnerProvider ties it to the fragment, SharedViewModelOwnerProvider to its
 * activity.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import androidx.fragment.app.Fragment

import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PaymentMethodListViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> PaymentMethodListViewModel {
    override fun invoke(): PaymentMethodListViewModel {
        return fragment.getViewModel(qualifier, owner, PaymentMethodListViewModel::class, parameters)
    }
}
