/*
 * Returns the given fragment as a Koin ViewModelOwner each time it is invoked. Exceptions from
 * ViewModelOwner.from are reported under "MyAccount" and give a null result.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.viewmodel.ViewModelOwner

class NotificationViewModelOwner(private val thisViewModel: Fragment) : Function0<ViewModelOwner?> {
    override fun invoke(): ViewModelOwner? {
        try {
            return ViewModelOwner.from(thisViewModel)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
        // Only reached on failure, so callers must handle null.
        return null
    }
}
