/*
 * Builds a Koin ViewModelOwner from the fragment's host activity, so view models resolved through
 * it use the activity's store and are shared across its fragments.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider(
    private val thisSharedViewModel: Fragment
) : Function0<ViewModelOwner?> {
    override fun invoke(): ViewModelOwner? {
        try {
            return ViewModelOwner.from(
                thisSharedViewModel.requireActivity()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            // requireActivity throws when the fragment is not attached; that case is logged and
            // yields null rather than crashing.
            return null
        }
    }
}
