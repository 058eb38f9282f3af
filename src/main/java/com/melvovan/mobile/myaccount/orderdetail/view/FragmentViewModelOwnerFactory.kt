/*
 * Adds a private Fragment property whose lambda wraps this fragment in a Koin ViewModelOwner on
 * each call. If that throws, the exception is reported and the lambda returns null.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.android.viewmodel.ViewModelOwner

private val Fragment.viewModelOwnerFactory: () -> ViewModelOwner?
    get() = {
        try {
            ViewModelOwner.from(this@viewModelOwnerFactory)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
            null
        }
    }
