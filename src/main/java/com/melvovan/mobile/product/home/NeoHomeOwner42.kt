/*
 * Casts whatever the producer returns to ViewModelStoreOwner. A null result stays null, and a
 * non-owner throws ClassCastException, which goes to HandleExceptionUtils and yields null.
 */
package com.melvovan.mobile.product.home

import androidx.lifecycle.ViewModelStoreOwner
import com.melvovan.aop.plugin.HandleExceptionUtils

class NeoHomeOwner42(private val ownerProducer: () -> Any?) : (() -> ViewModelStoreOwner?) {

  override fun invoke(): ViewModelStoreOwner? {
    try {
      return ownerProducer() as ViewModelStoreOwner?
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e, "Product")
      return null
    }
  }
}
