package com.melvovan.mobile.product.newhome.compose

import androidx.compose.foundation.lazy.LazyListState
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.coroutines.cancellation.CancellationException

/**
 * Scrolls the home list back to the first item.
 */
internal class ScrollToTop(private val lazyListState: LazyListState) {
  public suspend operator fun invoke() {
    try {
      // This call suspends until the animation finishes, and any failure other than cancellation
      // is handled here instead of reaching the caller.
      lazyListState.animateScrollToItem(0)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invokeSuspend", e)
    }
  }
}
