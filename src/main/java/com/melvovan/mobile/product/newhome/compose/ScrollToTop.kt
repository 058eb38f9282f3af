package com.melvovan.mobile.product.newhome.compose

import androidx.compose.foundation.lazy.LazyListState
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Scrolls the home list back to the first item.
 */
internal class ScrollToTop(private val lazyListState: LazyListState) {
  public suspend operator fun invoke() {
    try {
      // This call suspends until the animation finishes, and any failure is handled here instead
      // of reaching the caller.
      lazyListState.animateScrollToItem(0)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invokeSuspend", e)
    }
  }
}
