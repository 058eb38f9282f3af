package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.lazy.LazyListScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartSummary

/**
 * Represents a block of items in the UI that displays a summary of the cart.
 * This lambda function is responsible for providing the items, their keys, and types for a LazyColumn.
 *
 * @param summaryList A list of [CartSummary] objects representing the items in the cart. This list is used to populate the content of the block.
 */
class CartSummaryItemsBlock(private val summaryList: List<CartSummary>) :(LazyListScope) -> Unit{
    /**
     * The count, key and content type all read the same summaryList, so each index maps to one
     * CartSummary in every callback.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        try {
            lazyColumn.items(
                count = summaryList.size,
                key = CartSummaryItemKey.takeIf { _ -> true }?.let { function ->
                    CartSummaryKeyFunction(function, summaryList)
                },
                contentType = CartSummaryTypeFunction(summaryList),
                itemContent = CartSummaryItemContent(summaryList, summaryList)
            )
        } catch (e: Exception) {
            // A failure while registering the items is reported here and the block then adds
            // nothing to the LazyColumn, instead of crashing composition.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
