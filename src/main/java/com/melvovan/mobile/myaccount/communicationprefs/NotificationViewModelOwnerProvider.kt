/*
 * Supplies a Koin ViewModelOwner built from the given fragment when invoked; if building it
 * throws, the exception is reported under MyAccount and null is returned.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.viewmodel.ViewModelOwner

class NotificationViewModelOwnerProvider(private val thisViewModel: Fragment) : Function0<ViewModelOwner?> {
    override fun invoke(): ViewModelOwner? {
        try {
            return ViewModelOwner.from(thisViewModel)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
            return null
        }
    }
}
