/*
 * Chooses the factory used to create a ViewModel.
 */
package com.melvovan.mobile.product.pdp.fragment

import androidx.fragment.app.Fragment

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Uses the owner's default factory when the owner provides one, and otherwise the
        // fragment's own default factory. Reading the lazy owner resolves it.
        return (ownerDelegate.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
