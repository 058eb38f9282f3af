/*
 * Gives the key for an external payment row by passing the index and its item to the key function,
 * or null after any exception.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.aop.plugin.HandleExceptionUtils

class ExternalPaymentItemKey(val key: (Int, Any?) -> Any, val items: List<*>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    return try {
      key(index, items[index])
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e, "Checkout")
      null
    }
  }
}
