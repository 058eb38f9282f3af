/*
 * Adapts an untyped producer into one that returns a ViewModelStoreOwner, by calling it and
 * casting the result.
 */
package com.melvovan.mobile.product.home

import androidx.lifecycle.ViewModelStoreOwner

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.jvm.internal.Lambda

class OwnerProducer7(
    private val ownerProducer: Function0<*>,
) : Lambda<ViewModelStoreOwner?>(0), Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner? {
        try {
                    // A non-null result that is not a ViewModelStoreOwner throws
                    // ClassCastException, which the catch turns into null.
                    return ownerProducer() as ViewModelStoreOwner?
            
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
