package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.pdp.compose.model.PdpSideEffect

/**
 * Emits [PdpSideEffect.ProductDetailLoaded] for the loaded detail.
 */
@Suppress("unused")
internal suspend fun ProductDetailViewModel.emitProductDetailLoaded(detail: ProductDetailBeanV3) {
  // This suspends until the side-effect flow accepts the value.
  _sideEffect.emit(PdpSideEffect.ProductDetailLoaded(detail))
}
