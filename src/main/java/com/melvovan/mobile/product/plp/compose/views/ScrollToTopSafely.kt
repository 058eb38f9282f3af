/*
 * Makes the same request as scrollToTop, but runCatching swallows anything thrown.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollToTopSafely() {
    runCatching {
        // 请求滚动到列表顶部的第 0 项，忽略可能出现的异常
        requestScrollToItem(index = 0)
    }
}
