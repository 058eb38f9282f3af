/*
 * Returns a lambda that reads the owner's ViewModelStore on every call; the first call creates the
 * lazy owner.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("NOTHING_TO_INLINE")
internal inline fun safeViewModelStore(
    ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    return { ownerDelegate.value.viewModelStore }
}
