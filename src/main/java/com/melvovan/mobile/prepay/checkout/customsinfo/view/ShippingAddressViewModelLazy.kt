/*
 * Looks up a ShippingAddressViewModel through Koin whenever it is invoked, passing along the
 * stored qualifier, owner supplier and optional parameters. Failures are logged under "Checkout"
 * and yield null instead of propagating.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ShippingAddressViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?, private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ShippingAddressViewModel? {
    override fun invoke(): ShippingAddressViewModel? {
        return try {
            // The owner lambda is forwarded uninvoked, and this class keeps no reference to the
            // result between calls.
            fragment.getViewModel(qualifier, owner, ShippingAddressViewModel::class, parameters)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
            null
        }
    }
}
