/*
 * Supplies the CreationExtras for creating a view model, choosing among a producer, the owner's
 * defaults and an empty set.
 */
package com.melvovan.mobile.product.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.melvovan.aop.plugin.HandleExceptionUtils

class NeoHomeFragmentCreationExtras39(private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras? {
    override fun invoke(): CreationExtras? {
        try {
            // A non-null producer always wins, because its result type is non-null. Otherwise
            // reading owner.value resolves the lazy owner and uses its default extras if it
            // implements HasDefaultViewModelProviderFactory, falling back to CreationExtras.Empty.
            return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        } catch (e: Exception) {
            // Exceptions from the producer or the lazy owner end here and give null.
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
