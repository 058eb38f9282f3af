/*
 * Returns the Koin ViewModelOwner for the wrapped fragment each time it is called. Any exception
 * is passed to the shared handler under "Checkout" and null is returned.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.viewmodel.ViewModelOwner

class ShippingAddressOwner(private val fragment: Fragment) : () -> ViewModelOwner? {
    override fun invoke(): ViewModelOwner? {
        return try {
            ViewModelOwner.from(fragment)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
            null
        }
    }
}
