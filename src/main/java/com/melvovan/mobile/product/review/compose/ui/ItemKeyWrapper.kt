/*
 * Turns a per-item key function into an index lookup, reporting a bad index or a throwing key and
 * returning null.
 */
package com.melvovan.mobile.product.review.compose.ui

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ItemKeyWrapper(
  private val key: (Any?) -> Any,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? =
    @Suppress("SwallowedException")
    try {
      key(items[index])
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e, "Product")
      null
    }
}
