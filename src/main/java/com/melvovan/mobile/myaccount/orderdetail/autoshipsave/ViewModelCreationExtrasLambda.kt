/*
 * Builds a lambda that resolves the ViewModel CreationExtras only when it is invoked. A
 * caller-supplied producer takes priority; otherwise the owner's default extras are used, or
 * CreationExtras.Empty if the owner has none.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("NOTHING_TO_INLINE")
internal inline fun safeDefaultViewModelCreationExtras(
    ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>,
    noinline extrasProducer: (() -> CreationExtras)?
): () -> CreationExtras {
    return {
        var extras = extrasProducer?.invoke()
        // ownerDelegate.value is read only when there is no producer or it returns null, so the
        // owner is not created when extras are supplied.
        if (extras == null) {
            val owner = ownerDelegate.value
            extras =
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
        }
        extras
    }
}
