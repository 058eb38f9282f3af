/*
 * Adapts a ViewModelStoreOwner producer into a function that returns a nullable owner.
 */
package com.melvovan.mobile.product.home

import androidx.lifecycle.ViewModelStoreOwner

import com.melvovan.aop.plugin.HandleExceptionUtils

class NeoHomeFragmentViewModelOwner37(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner? {
    override fun invoke(): ViewModelStoreOwner? {
        try {
            // The producer runs on every call with nothing cached, and if it throws the result is
            // null.
            return ownerProducer()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
