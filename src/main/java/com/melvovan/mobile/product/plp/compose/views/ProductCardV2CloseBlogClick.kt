/*
 * Turns a close tap on a blog carousel into a CloseBlogCarouselV2 action that carries that blog's
 * flag, and hands the action to the list's action handler.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem

internal class ProductCardV2CloseBlogClick(
    private val handler: ProductListActionHandler,
    private val item: PlpCardListItem,
) : () -> Unit {
    override fun invoke() {
        try {
            // Assumes item is a Blog entry; any other list item throws a cast exception, which the
            // catch below reports instead of crashing.
            handler.handle(Action.CloseBlogCarouselV2((item as PlpCardListItem.Blog).model.blogFlag))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
