/*
 * Creates a Koin ViewModelOwner from the held fragment on each call. It returns null after
 * reporting any exception.
 */
package com.melvovan.mobile.myaccount.account.v2

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.android.viewmodel.ViewModelOwner

internal class ViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner? {
    override fun invoke(): ViewModelOwner? = try {
        ViewModelOwner.from(fragment)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        null
    }
}
