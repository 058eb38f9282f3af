/*
 * Returns the viewModelStore of the owner in ownerLazy. Reading ownerLazy.value may run its
 * initializer first, and if that read throws, the exception goes to HandleExceptionUtils and null
 * is returned.
 */
package com.melvovan.mobile.product.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.Lazy

public class NeoHomeViewModelsStoreFirst(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore? {
    override fun invoke(): ViewModelStore? {
        try {
            return ownerLazy.value.viewModelStore
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke",e,"Product")
        }
        return null
    }
}
