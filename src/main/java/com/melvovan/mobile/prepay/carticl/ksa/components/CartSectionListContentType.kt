package com.melvovan.mobile.prepay.carticl.ksa.components

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartItemState

/**
 * Content type provider for the cart section list; failures are reported and yield null.
 */
class CartSectionListContentType(private val items: List<Any?>) : (Int) -> Any? {

  override operator fun invoke(index: Int): Any? {
  			// Entries that are not CartItemState, or an index out of range, throw here; the
  			// exception is reported and the item gets a null content type.
  			try {
    return (items[index] as CartItemState).contentType
  } catch (ex: Exception) {
    HandleExceptionUtils.handleException("invoke", ex, "Checkout")
    return null
  }
  }
}
