package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.pdp.compose.model.PdpSideEffect

/**
 * Emits [PdpSideEffect.ProductDetailLoadFailed] for a failed detail load.
 */
@Suppress("unused")
internal suspend fun ProductDetailViewModel.emitProductDetailLoadFailed(throwable: Throwable) {
    // This suspends until the side-effect flow accepts the value.
    _sideEffect.emit(PdpSideEffect.ProductDetailLoadFailed(throwable))
}
