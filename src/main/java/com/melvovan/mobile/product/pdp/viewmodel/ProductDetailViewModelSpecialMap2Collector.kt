/*
 * Forwards the productDetailLoadState of every incoming PdpUiState to the downstream collector,
 * one for one.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import kotlinx.coroutines.flow.FlowCollector

public class ProductDetailViewModelSpecialMap2Collector<T>(
  private val downstream: FlowCollector<PdpDataLoadState>
) : FlowCollector<PdpUiState> {
  public override suspend fun emit(value: PdpUiState) {
    // Suspends until downstream finishes, which keeps upstream emissions in order and
    // backpressured.
    downstream.emit(value.productDetailLoadState)
  }
}
