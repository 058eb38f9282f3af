/*
 * Brings a cart item into view by first asking the waterfall effects to ignore scroll events for
 * 300, then scrolling the list and the staggered grid one after the other.
 */
package com.melvovan.mobile.prepay.carticl.domain

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartItemState
import com.melvovan.mobile.prepay.carticl.model.CartWaterfallIntent

suspend fun scrollCartItemIntoView(
  cartItemIndex: Int,
  listState: LazyListState,
  scrollToIndex: Int,
  waterfallListState: LazyStaggeredGridState,
  effects: CartItemState
) {
  CartComponents.waterfallEffects.dispatch(CartWaterfallIntent.IgnoreScrollEventsFor(300))
  if (cartItemIndex != 0) {
    // A nonzero cartItemIndex requires effects to be WaterfallTabs, or the cast throws. The list
    // scrolls with an 8 dp offset converted to pixels.
    val index = (effects as CartItemState.WaterfallTabs).recommendedIndex
    val offset = NonBusinessUtils.dpToPx(8)
    listState.scrollToItem(scrollToIndex, offset)
    waterfallListState.scrollToItem(index)
  } else {
    listState.scrollToItem(scrollToIndex)
    waterfallListState.scrollToItem(0)
  }
}
