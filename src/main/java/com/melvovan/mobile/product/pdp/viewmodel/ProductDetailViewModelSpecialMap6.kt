/*
 * Maps a PdpUiState flow to each state's trial, starting only when collected.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.pal.Trial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ProductDetailViewModelSpecialMap6(
  private val upstream: Flow<PdpUiState>
) : Flow<Trial?> {
  public override suspend fun collect(collector: FlowCollector<Trial?>) {
    // Each collect resubscribes upstream, emitting one nullable trial per state, repeats included.
    upstream.collect(ProductDetailViewModelSpecialMap6Collector<PdpUiState>(collector))
  }
}
