/*
 * Deferred provider that resolves BuyNowViewModel through Koin for a fragment, using the given
 * qualifier, owner supplier and parameters. Each call returns the view model, or null after the
 * failure has been reported.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.buynow.BuyNowViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BuyNowViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) :
    () -> ViewModel? {

    /**
     * The owner supplier decides which view-model store holds the instance. Calls that use the
     * same owner and qualifier therefore get back the same BuyNowViewModel.
     */
    override fun invoke(): ViewModel? {
        try {
            return fragment.getViewModel(
                qualifier,
                owner,
                BuyNowViewModel::class,
                parameters
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            return null
        }
    }
}
