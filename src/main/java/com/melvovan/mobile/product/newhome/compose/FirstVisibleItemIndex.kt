package com.melvovan.mobile.product.newhome.compose

import androidx.compose.foundation.lazy.LazyListState
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Reads the index of the first visible item of the home list.
 */
internal class FirstVisibleItemIndex(
  private val lazyListState: LazyListState
) : Function0<Int?> {

  override operator fun invoke(): Int? {
    try {
      return lazyListState.firstVisibleItemIndex
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e)
      // A failed read is reported and yields null rather than an index, so callers must handle
      // null.
      return null
    }
  }
}
