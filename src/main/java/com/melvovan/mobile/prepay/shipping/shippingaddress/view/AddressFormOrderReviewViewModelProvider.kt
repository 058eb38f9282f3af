/*
 * Supplies OrderReviewViewModelR from Koin through a no-argument Function0. Each invoke passes the
 * stored fragment, qualifier, owner definition and parameters to getViewModel. If the lookup
 * throws, it reports the exception to HandleExceptionUtils and returns null instead of a view
 * model.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

import org.koin.android.viewmodel.ViewModelOwnerDefinition
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AddressFormOrderReviewViewModelProvider(
    private val thisSharedViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val owner : ViewModelOwnerDefinition,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel?> {
    override fun invoke(): ViewModel? {
        try{
            return thisSharedViewModel.getViewModel(
                qualifier,
                owner,
                OrderReviewViewModelR::class,
                parameters
            )
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
        }
        return null

    }
}
