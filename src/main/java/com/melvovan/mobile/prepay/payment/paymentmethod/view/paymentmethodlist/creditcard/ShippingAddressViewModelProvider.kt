/*
 * Function object that resolves ShippingAddressViewModel through Koin's fragment getViewModel,
 * using the store owner supplied by the owner lambda.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.fragment.app.Fragment
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ShippingAddressViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ShippingAddressViewModel? {
    /**
     * The owner is passed unchanged to Koin and selects the ViewModelStore holding the instance,
     * so repeated calls with the same owner share one instance.
     */
    override fun invoke() = fragment.getViewModel(qualifier, owner, ShippingAddressViewModel::class, parameters)
}
