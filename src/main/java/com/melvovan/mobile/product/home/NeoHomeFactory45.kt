/*
 * Picks the ViewModelProvider.Factory for a view model. It uses the owner's default factory when
 * the owner implements HasDefaultViewModelProviderFactory, and otherwise the fragment's own
 * default factory.
 */
package com.melvovan.mobile.product.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melvovan.aop.plugin.HandleExceptionUtils

class NeoHomeFactory45(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  (() -> ViewModelProvider.Factory?) {

  override fun invoke(): ViewModelProvider.Factory? {
    try {
      // Reading value resolves the Lazy owner on first use.
      val owner = ownerDelegate.value
      return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    } catch (e: Exception) {
      // An exception, including one raised while resolving the owner, is reported here and the
      // caller receives null.
      HandleExceptionUtils.handleException("invoke", e, "Product")
      return null
    }
  }
}
