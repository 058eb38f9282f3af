/*
 * Supplies CreationExtras for a ViewModel lookup: the producer given by the caller takes priority;
 * otherwise the owner's default extras are used, or an empty set if the owner has none. Any
 * exception is passed to HandleExceptionUtils, and the call returns null.
 */
package com.melvovan.mobile.product.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.Lazy

public class NeoHomeViewModelsExtrasFirst(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras? {
    override fun invoke(): CreationExtras? {
        try {
            // The owner branch runs whether extrasProducer is absent or returns null, because both
            // cases reach the elvis fallback.
            return extrasProducer?.invoke() ?: run {
                val owner = ownerLazy.value
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke",e,"Product")
        }
        // Reached only after an exception has been handled, so callers must accept a null result.
        return null
    }
}
