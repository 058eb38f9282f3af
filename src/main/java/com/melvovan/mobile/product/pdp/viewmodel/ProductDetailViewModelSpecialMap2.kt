/*
 * Maps a PdpUiState flow to each state's productDetailLoadState, starting only when collected.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ProductDetailViewModelSpecialMap2(
  private val upstream: Flow<PdpUiState>
) : Flow<PdpDataLoadState> {
  public override suspend fun collect(collector: FlowCollector<PdpDataLoadState>) {
    // Each collect runs the upstream again, so every state produces exactly one load-state
    // emission, repeats included.
    upstream.collect(ProductDetailViewModelSpecialMap2Collector<PdpUiState>(collector))
  }
}
