/*
 * Forwards each PdpUiState's trial downstream as is, null included, one for one.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.pal.Trial
import kotlinx.coroutines.flow.FlowCollector

public class ProductDetailViewModelSpecialMap6Collector<T>(
  private val downstream: FlowCollector<Trial?>
) : FlowCollector<PdpUiState> {
  public override suspend fun emit(value: PdpUiState) {
    // Suspends until downstream accepts the trial, keeping emissions in order.
    downstream.emit(value.trial)
  }
}
