/*
 * Resolves the thank-you page view model through Koin for a fragment, and lets the owner lambda
 * choose which store holds it.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.orderreceipt.viewmodel.ThankYouPageViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [ThankYouPageViewModel] for the fragment from the given owner.
 */
class ThankYouPageViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel? {
    override fun invoke(): ThankYouPageViewModel? {
        try {
            // The owner sets the scope: an activity owner gives one instance shared by that
            // activity's fragments. Any resolution failure is logged and yields null, so callers
            // must handle null.
            return fragment.getViewModel(
                qualifier = qualifier,
                owner = owner,
                parameters = parameters,
                clazz = ThankYouPageViewModel::class
            )
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("invoke", th, "Checkout")
        }
        return null
    }
}
