/*
 * Returns the items that the list's last layout shows on screen, read from the lazy list state's
 * layout info, or null when reading it throws.
 */
package com.melvovan.mobile.product.newhome.compose

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Reads the currently visible items of the home list.
 */
internal class VisibleItemsInfo(private val lazyListState: LazyListState) : Function0<List<LazyListItemInfo>?> {

  override operator fun invoke(): List<LazyListItemInfo>? {
    try {
      return lazyListState.layoutInfo.visibleItemsInfo
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e)
      return null
    }
  }
}
