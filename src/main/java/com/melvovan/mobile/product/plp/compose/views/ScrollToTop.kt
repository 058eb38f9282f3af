/*
 * Requests that the list jump so item 0 is shown first.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollToTop() {
    // 请求滚动到列表顶部的第 0 项
    requestScrollToItem(index = 0)
}
