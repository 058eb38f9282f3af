package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.lazy.LazyListState

import com.melvovan.aop.plugin.HandleExceptionUtils

suspend fun contentView5Suspend2(productListScrollState: LazyListState) {
    try {
        // Jumps to the first item at offset 0 without animation; failures are reported, not
        // rethrown.
        productListScrollState.scrollToItem(0, 0)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
}
