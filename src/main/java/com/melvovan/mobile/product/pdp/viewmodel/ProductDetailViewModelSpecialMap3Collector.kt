/*
 * Forwards each PdpUiState's subscription downstream as is, null values included, without
 * deduplication.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.discount.Subscription
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import kotlinx.coroutines.flow.FlowCollector

public class ProductDetailViewModelSpecialMap3Collector<T>(
  private val downstream: FlowCollector<Subscription?>
) : FlowCollector<PdpUiState> {
  public override suspend fun emit(value: PdpUiState) {
    // Upstream stays suspended here until downstream accepts the value.
    downstream.emit(value.subscription)
  }
}
