package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.aop.plugin.HandleExceptionUtils

class CardListContentType(val items: List<*>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    return try {
      // The item is only read; card rows have no content type
      items[index]
      // Reading the item still throws on a bad index, so that case is reported; otherwise the type
      // is always null.
      null
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e, "Checkout")
      null
    }
  }
}
