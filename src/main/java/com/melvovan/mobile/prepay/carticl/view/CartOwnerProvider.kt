/*
 * Wraps a Koin ViewModelOwner built from the held fragment as a no-argument function; building it
 * and invoking it each catch exceptions, report them under the tag "invoke", and return null.
 */
package com.melvovan.mobile.prepay.carticl.view

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.viewmodel.ViewModelOwner

class CartOwnerProvider(private val fragment: Fragment) : () -> Any? {

    fun viewModelOwner(): ViewModelOwner? = try {
        ViewModelOwner.from(fragment)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "invoke",
            e
        )
        null
    }

    /**
     * Delegates to viewModelOwner, so a failed build reaches the caller as null.
     */
    override fun invoke(): Any? = try {
        viewModelOwner()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "invoke",
            e
        )
        null
    }
}
