/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. It resolves the lazy owner, uses
 * that owner's default factory when the owner implements HasDefaultViewModelProviderFactory, and
 * otherwise uses the fragment's own default factory. An exception, including one thrown while
 * resolving the owner, is reported under "Product" and makes the result null.
 */
package com.melvovan.mobile.product.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.jvm.internal.Lambda

class DefaultFactoryProducer55(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory?>(0), Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory? {
        try {
                    val owner = ownerDelegate.value

                    // The safe cast gives null for an owner without a default factory, which sends
                    // control to the fragment fallback below.
                    val defaultViewModelProviderFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory
                    }
                    return fragment.defaultViewModelProviderFactory
            
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
