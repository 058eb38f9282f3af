/*
 * Picks the ViewModelProvider.Factory used to create a view model, preferring the lazily resolved
 * owner's default factory and otherwise using the given fragment's default factory.
 */
package com.melvovan.mobile.product.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.melvovan.aop.plugin.HandleExceptionUtils

class NeoHomeFragmentViewModelFactory25(
    private val thisViewModels: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory? {
    override fun invoke(): ViewModelProvider.Factory? {
        try {
            // If the owner does not implement HasDefaultViewModelProviderFactory, the safe cast
            // yields null and the fragment's factory is used. Any exception while resolving the
            // lazy owner gives null.
            return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
