/*
 * Wraps the given fragment as a Koin ViewModelOwner each time it is invoked, so view models are
 * tied to that fragment. Any failure is logged under "Checkout" and yields null.
 */
package com.melvovan.mobile.prepay.cart.view

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwnerFactory(private val thisViewModel: Fragment) : Function0<ViewModelOwner?> {
    override operator fun invoke(): ViewModelOwner? {
        return try {
            ViewModelOwner.from(thisViewModel)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            return null
        }
    }
}
