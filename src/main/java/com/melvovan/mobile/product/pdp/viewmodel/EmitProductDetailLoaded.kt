/*
 * Emits the loaded detail as a ProductDetailLoaded side effect on _sideEffect.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.pdp.compose.model.PdpSideEffect

internal suspend fun ProductDetailViewModel.emitProductDetailLoaded(detail: ProductDetailBeanV3?) {
    // A null detail throws here, so nothing is emitted.
    _sideEffect.emit(PdpSideEffect.ProductDetailLoaded(detail!!))
}
