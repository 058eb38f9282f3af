package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melvovan.mobile.prepay.compose.common.LoadingShimmerInMediumHeight

// Loading placeholders shown as list items by the shipping method list drawer.
internal object ComposableSingletonsShippingMethodListDrawerRKt {
  /**
   * Both entries render the same medium-height shimmer item, each kept as its own value for a
   * separate call site in the drawer's list.
   */
  internal val firstLoadingShimmer: @Composable LazyItemScope.() -> Unit = {
        LoadingShimmerInMediumHeight()
  }
  internal val secondLoadingShimmer: @Composable LazyItemScope.() -> Unit = {
        LoadingShimmerInMediumHeight()
  }
}
