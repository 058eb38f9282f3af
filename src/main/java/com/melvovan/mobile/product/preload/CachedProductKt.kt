/*
 * Converts between `CachedProduct` and `ProductDetailBeanV3` in both directions, moving the same
 * seven fields; `metadata` is not carried either way. Each conversion catches any `Exception`,
 * reports it through `HandleExceptionUtils`, and returns null, so callers must handle a null
 * result.
 */
@file:JvmName("CachedProductKt")

package com.melvovan.mobile.product.preload

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3

fun CachedProduct.toDetail(): ProductDetailBeanV3? {
    return try {
        ProductDetailBeanV3(
            brandName = brandName,
            brandCode = brandCode,
            displayName = displayName,
            imageIndices = imageIndices,
            partNumber = partNumber,
            id = productId,
            primaryImageIndex = primaryImageIndex
        )
    } catch (throwable: Exception) {
        HandleExceptionUtils.handleException("toDetail", throwable, "Product")
        null
    }
}

fun ProductDetailBeanV3.toPreloadCache(): CachedProduct? {
    return try {
        CachedProduct(
            brandName = brandName,
            brandCode = brandCode,
            displayName = displayName,
            partNumber = partNumber,
            imageIndices = imageIndices?.filterNotNull(),
            productId = id,
            primaryImageIndex = primaryImageIndex
        )
    } catch (throwable: Exception) {
        HandleExceptionUtils.handleException("toPreloadCache", throwable, "Product")
        null
    }
}
