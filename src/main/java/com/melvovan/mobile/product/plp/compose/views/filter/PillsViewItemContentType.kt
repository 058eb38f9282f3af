package com.melvovan.mobile.product.plp.compose.views.filter

import com.melvovan.aop.plugin.HandleExceptionUtils

// Pills share no content type; the item is only read to keep the index checked.
internal class PillsViewItemContentType(
  private val items: List<FilterItem>,
) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    return try {
      // Read only so an out-of-range index throws here and gets reported; the value is discarded.
      items[index]
      null
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e, "Product")
      null
    }
  }
}
