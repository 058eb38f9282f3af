package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.preload.CachedProduct
import com.melvovan.mobile.product.preload.toDetail

/**
 * Starts a product detail request, seeding it with a cached product converted to a detail when one
 * is given.
 */
internal fun ProductDetailViewModel.requestCachedProductDetail(
    pid: String,
    cachedProduct: CachedProduct?,
) {
    // Set before the request so requestProductDetail already sees the flag. A null cache gives
    // false and passes a null detail.
    isDetailFromCache = cachedProduct != null
    requestProductDetail(pid, cachedProduct?.toDetail())
}
