/*
 * Wraps the owner producer in an unsynchronised Lazy. The producer runs on first access and its
 * result is cached, so access should stay on one thread.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("NOTHING_TO_INLINE")
internal inline fun safeStoreOwner(
    crossinline ownerProducer: () -> ViewModelStoreOwner
): Lazy<ViewModelStoreOwner> {
    return lazy(mode = LazyThreadSafetyMode.NONE) { ownerProducer() }
}
