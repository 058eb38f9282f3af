/*
 * Maps a PdpUiState flow to each state's product, doing nothing until collect is called.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ProductDetailViewModelSpecialMap1(
  private val upstream: Flow<PdpUiState>
) : Flow<ProductDetailBeanV3?> {
  public override suspend fun collect(collector: FlowCollector<ProductDetailBeanV3?>) {
    // Every collect starts a fresh upstream collection, so each state yields one emission and
    // equal values repeat.
    upstream.collect(ProductDetailViewModelSpecialMap1Collector<PdpUiState>(collector))
  }
}
