/*
 * Supplies a Koin view-model owner built from the given fragment on each call.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwner(
    private val fragment: Fragment,
) : () -> ViewModelOwner? {
    override fun invoke(): ViewModelOwner? {
        try {
            return ViewModelOwner.from(fragment)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "invoke",
                e,
                "Checkout"
            )
            // Returning null lets callers treat a failed lookup as no owner; the exception is
            // reported first.
            return null
        }
    }
}
