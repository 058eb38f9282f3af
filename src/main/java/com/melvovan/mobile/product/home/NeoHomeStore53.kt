/*
 * Gives the ViewModelStore of the Lazy owner, which is resolved on the first call. Any exception
 * raised while resolving it goes to HandleExceptionUtils, and null is returned.
 */
package com.melvovan.mobile.product.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.melvovan.aop.plugin.HandleExceptionUtils

class NeoHomeStore53(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  (() -> ViewModelStore?) {

  override fun invoke(): ViewModelStore? {
    try {
      return ownerDelegate.value.viewModelStore
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e, "Product")
      return null
    }
  }
}
