package com.melvovan.mobile.product.plp.compose.views.filter

import com.melvovan.aop.plugin.HandleExceptionUtils

// Resolves the lazy list key of the pill at the given index.
internal class PillsViewItemKey(
  private val key: (index: Int, item: FilterItem) -> Any,
  private val items: List<FilterItem>,
) : Function1<Int, Any?> {
  /**
   * A failed key lookup, including an out-of-range index, is reported and yields null instead of
   * crashing the list.
   */
  override fun invoke(index: Int): Any? {
    return try {
      key(index, items[index])
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e, "Product")
      null
    }
  }
}
