/*
 * Wraps an owner producer as a function and calls the producer again on each invoke.
 */
package com.melvovan.mobile.product.pdp.fragment

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner
) : () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = ownerProducer()
}
