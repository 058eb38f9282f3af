/*
 * Works exactly like ActivityOwnerProvider: it returns the view-model owner of the hosting
 * activity, or null after reporting the exception when the fragment has no activity.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.android.viewmodel.ViewModelOwner

class ActivityOwnerProviderSecond(private val fragment: Fragment) :
    Function0<ViewModelOwner?> {
    override fun invoke(): ViewModelOwner? {
        try {
            return ViewModelOwner.from(fragment.requireActivity())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        return null
    }


}
