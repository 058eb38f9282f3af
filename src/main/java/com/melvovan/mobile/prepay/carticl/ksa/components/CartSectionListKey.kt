package com.melvovan.mobile.prepay.carticl.ksa.components

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Item key provider for the cart section list; failures are reported and yield a null key.
 */
class CartSectionListKey(
  private val key: (Int, Any?) -> Any?,
  private val items: List<Any?>
) : (Int) -> Any? {

  override operator fun invoke(index: Int): Any? {
  			// Any failure, such as an index outside items or a throwing key lambda, is reported
  			// under "Checkout" instead of crashing the list.
  			try {
    return key(index, items[index])
  } catch (ex: Exception) {
    HandleExceptionUtils.handleException("invoke", ex, "Checkout")
    // A null key makes the lazy list fall back to its position-based key for this item.
    return null
  }
  }
}
