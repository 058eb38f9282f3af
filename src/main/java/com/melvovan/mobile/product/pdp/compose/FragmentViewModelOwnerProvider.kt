/*
 * Supplies a Koin ViewModelOwner for the given fragment by casting it to ViewModelStoreOwner. If
 * the cast or the lookup throws, the exception is reported and null is returned.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import com.melvovan.aop.plugin.HandleExceptionUtils

import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(private val viewModelFragment: Fragment) : Function0<ViewModelOwner?> {
    override fun invoke(): ViewModelOwner? =
        try {
            ViewModelOwner.from(viewModelFragment as ViewModelStoreOwner)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
}
