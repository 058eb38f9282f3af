/*
 * Resolves an OrderReviewViewModelR through Koin's getViewModel on the fragment each time the
 * provider is invoked. It passes the stored qualifier, owner supplier and optional parameters
 * through unchanged. Any Exception is reported under "Checkout" and the call returns null, so
 * callers must handle a missing view model.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

class ShippingMethodListViewModelProvider: () -> ViewModel?{
    private val fragment: Fragment
    private val qualifier: Qualifier?
    private val owner: () -> ViewModelOwner
    private val parameters: (() -> DefinitionParameters)?
    
    constructor(fragment: Fragment, qualifier: Qualifier?, owner: () -> ViewModelOwner, parameters: (() ->
            DefinitionParameters)?){
        this.fragment = fragment
        this.qualifier = qualifier
        this.owner = owner
        this.parameters = parameters
    }
    /**
     * Nothing is cached here, so every invocation calls getViewModel again.
     */
    override operator fun invoke(): ViewModel? {
        try 
        {
            // The requested class is fixed to OrderReviewViewModelR, and the qualifier only
            // chooses among definitions of that type.
            return fragment.getViewModel(qualifier, owner, OrderReviewViewModelR::class,
                        parameters)
        }
        catch (e: Exception) 
        {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            return null
        }
    }
}
