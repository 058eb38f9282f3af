/*
 * Maps a PdpUiState flow to each state's subscription, with no work until collect is called.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.discount.Subscription
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ProductDetailViewModelSpecialMap3(
  private val upstream: Flow<PdpUiState>
) : Flow<Subscription?> {
  public override suspend fun collect(collector: FlowCollector<Subscription?>) {
    // Every collect resubscribes upstream, emitting one nullable subscription per state, even when
    // unchanged.
    upstream.collect(ProductDetailViewModelSpecialMap3Collector<PdpUiState>(collector))
  }
}
