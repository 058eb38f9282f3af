/*
 * Supplies the Koin ViewModelOwner for the wrapped fragment on demand. If building it throws, the
 * exception goes to the shared handler under "Checkout" and null is returned.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.viewmodel.ViewModelOwner

class CustomsInfoFormOwner(private val fragment: Fragment) : () -> ViewModelOwner? {
    override fun invoke(): ViewModelOwner? {
        return try {
            ViewModelOwner.from(fragment)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
            null
        }
    }
}
