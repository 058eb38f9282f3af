/*
 * Supplies CreationExtras for a ViewModel lookup. It first uses whatever the optional
 * extrasProducer returns. Otherwise it reads the lazily resolved owner and takes its default
 * creation extras if it offers a default factory, or else CreationExtras.Empty. Any exception is
 * reported under "Product" and yields null.
 */
package com.melvovan.mobile.product.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.jvm.internal.Lambda

class CreationExtrasProducer9(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras?>(0), Function0<CreationExtras?> {
    override fun invoke(): CreationExtras? {
        try {
                    extrasProducer?.invoke()?.let { return it }
                    // The lazy owner is resolved here only when the producer is absent or returned
                    // null.
                    val owner = ownerDelegate.value
                    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
