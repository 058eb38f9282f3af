/*
 * Decides whether a product-list type shows a pill: a search shows one only when a categoryId is
 * passed, five other listed types always do, and null or any other type never does.
 */
package com.melvovan.mobile.product.plp.helper

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.model.product.plp.ProductListType

fun hasPill(productListType: String?,categoryId:String? = null): Boolean {
    try {
        return when {
            // Only null is checked, so an empty categoryId still counts as present.
            productListType == ProductListType.Search.typeName -> categoryId != null
            productListType == ProductListType.Category.typeName -> true
            productListType == ProductListType.Deal.typeName -> true
            productListType == ProductListType.Brand.typeName -> true
            productListType == ProductListType.BrandProductSet.typeName -> true
            productListType == ProductListType.Collections.typeName -> true
            else -> false
        }
    } catch (e: Exception) {
        // A failure is reported and treated as no pill.
        HandleExceptionUtils.handleException(
            "hasPill",
            e
        )
        return false
    }
}
