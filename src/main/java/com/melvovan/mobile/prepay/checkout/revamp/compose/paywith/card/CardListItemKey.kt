/*
 * Gives a lazy-list key for a row by calling the key function with the index and that row's item,
 * returning null after any exception.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.aop.plugin.HandleExceptionUtils

class CardListItemKey(val key: (Int, Any?) -> Any, val items: List<*>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    return try {
      key(index, items[index])
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e, "Checkout")
      null
    }
  }
}
