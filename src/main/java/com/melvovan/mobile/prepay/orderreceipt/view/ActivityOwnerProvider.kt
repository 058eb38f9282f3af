package com.melvovan.mobile.prepay.orderreceipt.view

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.viewmodel.ViewModelOwner

/**
 * Supplies the fragment's host activity as the view model owner, so the view model is shared.
 */
class ActivityOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner? {
    /**
     * requireActivity throws when the fragment is detached; the exception is reported and null is
     * returned instead.
     */
    override fun invoke(): ViewModelOwner? {
        try {
            return ViewModelOwner.from(fragment.requireActivity())
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("invoke", th, "Checkout")
        }
        return null
    }
}
