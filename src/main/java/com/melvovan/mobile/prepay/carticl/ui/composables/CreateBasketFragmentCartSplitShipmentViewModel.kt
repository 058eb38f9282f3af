/*
 * Wraps a Koin view-model lookup in a no-argument function. Each call asks the fragment for a
 * CartSplitShipmentViewModel using the stored qualifier, owner and parameters, and yields null
 * when the lookup throws.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.domain.CartSplitShipmentViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Holds the lookup arguments so that resolution waits until the function is invoked.
 */
class CreateBasketFragmentCartSplitShipmentViewModel(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel? {
    override fun invoke(): ViewModel? {
        try {
            return fragment.getViewModel(
                qualifier,
                owner,
                CartSplitShipmentViewModel::class,
                parameters
            )
        } catch (e: Exception) {
            // Reports the failure under the "Checkout" tag, then falls through to the null return
            // instead of rethrowing.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        return null
    }
}
