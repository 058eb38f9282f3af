/*
 * Emits a ProductDetailLoadFailed side effect on _sideEffect; a null throwable throws before
 * anything is emitted.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.pdp.compose.model.PdpSideEffect

internal suspend fun ProductDetailViewModel.emitProductDetailLoadFailed(e: Throwable?) {
    _sideEffect.emit(PdpSideEffect.ProductDetailLoadFailed(e!!))
}
