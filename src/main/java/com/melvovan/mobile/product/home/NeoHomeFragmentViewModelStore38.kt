/*
 * Returns the ViewModelStore of a lazily resolved owner, or null if resolving it or reading the
 * store throws.
 */
package com.melvovan.mobile.product.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.melvovan.aop.plugin.HandleExceptionUtils

class NeoHomeFragmentViewModelStore38(private val viewModelStoreOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore? {
    override fun invoke(): ViewModelStore? {
        try {
            // The owner is resolved only once, on the first read of value. Every call then reads
            // viewModelStore from it again.
            return viewModelStoreOwner.value.viewModelStore
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
