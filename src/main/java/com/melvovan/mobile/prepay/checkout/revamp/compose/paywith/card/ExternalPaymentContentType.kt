/*
 * Gives the content type for an external payment row: the fixed string "externalPayment", or null
 * when the lookup fails.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.ExternalPaymentModel

class ExternalPaymentContentType(val items: List<*>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    return try {
      // The cast throws for any item that is not an ExternalPaymentModel. So such rows, like
      // out-of-range indexes, get null.
      val item = (items[index] as ExternalPaymentModel)
      "externalPayment"
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e, "Checkout")
      null
    }
  }
}
