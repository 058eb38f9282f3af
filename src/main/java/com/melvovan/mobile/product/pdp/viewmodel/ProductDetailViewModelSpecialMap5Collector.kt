/*
 * Passes each PdpUiState's product to the downstream collector unchanged, including null.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import kotlinx.coroutines.flow.FlowCollector

public class ProductDetailViewModelSpecialMap5Collector<T>(
  private val downstream: FlowCollector<ProductDetailBeanV3?>
) : FlowCollector<PdpUiState> {
  public override suspend fun emit(value: PdpUiState) {
    // Upstream waits here until downstream has handled the product.
    downstream.emit(value.product)
  }
}
