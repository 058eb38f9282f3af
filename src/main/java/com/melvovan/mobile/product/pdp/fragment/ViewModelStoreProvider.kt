/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces the owner to be
 * resolved.
 */
package com.melvovan.mobile.product.pdp.fragment

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = ownerDelegate.value.viewModelStore
}
