/*
 * Supplies the Koin view-model owner for the activity that hosts a fragment, so that view models
 * resolved through it live in the activity's store and not the fragment's.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.android.viewmodel.ViewModelOwner

class ActivityViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner? {
    override fun invoke(): ViewModelOwner? {
        try {
            // requireActivity throws when the fragment is not attached. That case ends in the
            // catch block, and the caller gets null instead of an owner.
            val activity = fragment.requireActivity()
            return ViewModelOwner.from(activity as ViewModelStoreOwner)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            return null
        }
    }
}
