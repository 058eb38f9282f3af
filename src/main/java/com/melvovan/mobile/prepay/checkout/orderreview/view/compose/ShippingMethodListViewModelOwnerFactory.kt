package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.android.viewmodel.ViewModelOwner

// Uses the host activity as the view model owner so the view model is shared.
class ShippingMethodListViewModelOwnerFactory: () -> ViewModelOwner?{
    private val fragment: Fragment
    
    constructor(fragment: Fragment){
        this.fragment = fragment
    }
    /**
     * Returns null instead of throwing when the fragment has no activity, because requireActivity
     * throws and the exception is reported.
     */
    override operator fun invoke(): ViewModelOwner? {
        try 
        {
            return ViewModelOwner.from(fragment.requireActivity())
        }
        catch (e: Exception) 
        {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            return null
        }
    }
}
