/*
 * Click handler bound to one image item: it forwards that item to the callback and sends any
 * thrown Exception to the shared handler.
 */
package com.melvovan.mobile.product.review.compose.ui

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem

internal class ItemClickAction(
  private val onItemClick: (AllReviewImageItem) -> Unit,
  private val item: AllReviewImageItem,
) : () -> Unit {
  override fun invoke() {
    try {
      onItemClick(item)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e, "Product")
    }
  }
}
