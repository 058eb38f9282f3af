/*
 * Resolves the Koin view-model owner of the activity hosting the fragment, so view models are
 * scoped to that activity; if requireActivity throws, the error is reported and null is returned.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.android.viewmodel.ViewModelOwner

class ActivityOwnerProvider(private val fragment: Fragment) : Function0<ViewModelOwner?> {

    override fun invoke(): ViewModelOwner? {
        try {
            return ViewModelOwner.from(fragment.requireActivity())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        return null
    }
}
