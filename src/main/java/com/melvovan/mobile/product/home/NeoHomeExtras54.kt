/*
 * Resolves the CreationExtras used to build a view model: a supplied producer's extras come first,
 * then the owner's default extras, then CreationExtras.Empty.
 */
package com.melvovan.mobile.product.home

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.melvovan.aop.plugin.HandleExceptionUtils

class NeoHomeExtras54(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  (() -> CreationExtras?) {

  override fun invoke(): CreationExtras? {
    try {
      extrasProducer?.invoke()?.let { return it }
      // The Lazy owner is only read, and so only created, when no producer is given.
      val owner = ownerDelegate.value
      return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    } catch (e: Exception) {
      // Any exception from the producer or the owner is passed here, and the caller gets null
      // instead of extras.
      HandleExceptionUtils.handleException("invoke", e, "Product")
      return null
    }
  }
}
