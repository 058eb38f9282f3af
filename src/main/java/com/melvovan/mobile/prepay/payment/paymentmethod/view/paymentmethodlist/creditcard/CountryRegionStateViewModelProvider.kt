/*
 * Wraps Koin lookup of a CountryRegionStateViewModel in a function object, so callers get the view
 * model by invoking it. The fragment, qualifier, owner factory and optional parameter factory are
 * held and passed unchanged to getViewModel on each call.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.shipping.viewmodel.CountryRegionStateViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CountryRegionStateViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> ViewModel? {
    override fun invoke(): ViewModel? {
        // A failed lookup never throws to the caller: any Exception is reported under the
        // "Checkout" tag and null is returned instead.
        return try {
            thisViewModel.getViewModel(qualifier, owner, CountryRegionStateViewModel::class, parameters)
        } catch(e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
