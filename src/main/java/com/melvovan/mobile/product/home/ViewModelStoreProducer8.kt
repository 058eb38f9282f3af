/*
 * Provides the ViewModelStore of a lazily resolved owner. It returns null, after reporting under
 * "Product", if resolving the owner or reading its store throws.
 */
package com.melvovan.mobile.product.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore?>(0), Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore? {
        try {
                    // Reading value resolves the lazy owner on first use, and later calls reuse
                    // that owner.
                    return ownerDelegate.value.viewModelStore
                    
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
