/*
 * Forwards the palPriceLoadState of every incoming PdpUiState downstream, one emission per state.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import kotlinx.coroutines.flow.FlowCollector

public class ProductDetailViewModelSpecialMap4Collector<T>(
  private val downstream: FlowCollector<PdpDataLoadState>
) : FlowCollector<PdpUiState> {
  public override suspend fun emit(value: PdpUiState) {
    // Suspends until downstream handles the value, so the order of states is kept.
    downstream.emit(value.palPriceLoadState)
  }
}
