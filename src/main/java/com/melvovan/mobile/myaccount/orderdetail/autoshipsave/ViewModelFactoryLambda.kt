/*
 * Builds a lambda that chooses the ViewModelProvider.Factory when it is invoked. It uses the
 * owner's default factory if the owner provides one, and otherwise the fragment's own default
 * factory.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("NOTHING_TO_INLINE")
internal inline fun safeDefaultViewModelProviderFactory(
    fragment: Fragment,
    ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    return {
        // Reading the lazy owner inside the lambda means the owner is created only when a factory
        // is first requested.
        val owner = ownerDelegate.value
        val hasFactory = owner as? HasDefaultViewModelProviderFactory
        hasFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
