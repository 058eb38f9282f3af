/*
 * Wraps a fragment as a callable that returns its Koin ViewModelOwner; any exception is reported
 * through HandleExceptionUtils under the "Product" tag, and the call returns null instead of
 * throwing.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.android.viewmodel.ViewModelOwner

class FragmentOwnerProvider(private val viewModelFragment: Fragment) :
    () -> ViewModelOwner? {
    override fun invoke(): ViewModelOwner? {
        try {
            return ViewModelOwner.from(viewModelFragment)
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
