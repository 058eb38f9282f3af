/*
 * Resolves ShippingAddressViewModel through Koin for the given fragment when invoked, with the
 * stored qualifier, owner producer and optional parameters. Passing an activity owner makes
 * fragments of that activity share one instance, while a fragment owner keeps it private. Null
 * comes back only when resolution throws.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

class ShippingAddressViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<DefinitionParameters>?
) : Function0<ViewModel?> {
    override fun invoke(): ShippingAddressViewModel? {
        try {
            return fragment.getViewModel(qualifier, owner, ShippingAddressViewModel::class, parameters)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        return null
    }
}
