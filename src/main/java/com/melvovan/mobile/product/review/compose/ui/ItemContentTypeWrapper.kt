/*
 * Turns a per-item content type function into an index lookup; a bad index or a throwing function
 * is reported and yields null.
 */
package com.melvovan.mobile.product.review.compose.ui

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ItemContentTypeWrapper(
  private val contentType: (Any?) -> Any,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? =
    @Suppress("SwallowedException")
    try {
      contentType(items[index])
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e, "Product")
      null
    }
}
