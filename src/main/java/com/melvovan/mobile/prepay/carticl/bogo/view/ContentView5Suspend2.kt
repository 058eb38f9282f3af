/*
 * Moves the product list back to its first item with zero offset and no animation.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.cancellation.CancellationException

import com.melvovan.aop.plugin.HandleExceptionUtils

suspend fun contentView5Suspend2(productListScrollState: LazyListState) {
    try {
        productListScrollState.scrollToItem(0, 0)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
}
