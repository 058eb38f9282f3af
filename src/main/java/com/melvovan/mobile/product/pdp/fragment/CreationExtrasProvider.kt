/*
 * Supplies the CreationExtras used when a ViewModel is built, trying each source in turn.
 */
package com.melvovan.mobile.product.pdp.fragment

import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // An explicit producer wins. Otherwise the owner's default extras are used if it offers
        // them, else Empty. Reading ownerDelegate.value here forces the lazy owner.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
