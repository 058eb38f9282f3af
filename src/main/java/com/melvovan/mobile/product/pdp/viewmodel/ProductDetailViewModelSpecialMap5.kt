/*
 * Maps a PdpUiState flow to each state's product, and nothing runs until collect is called.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ProductDetailViewModelSpecialMap5(
  private val upstream: Flow<PdpUiState>
) : Flow<ProductDetailBeanV3?> {
  public override suspend fun collect(collector: FlowCollector<ProductDetailBeanV3?>) {
    // Every collect restarts the upstream, emitting one nullable product per state with no
    // deduplication.
    upstream.collect(ProductDetailViewModelSpecialMap5Collector<PdpUiState>(collector))
  }
}
