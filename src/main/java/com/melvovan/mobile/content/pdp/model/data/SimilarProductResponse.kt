/*
 * Holds a similar-products response and exposes only its first product. An absent or empty list
 * yields null instead of failing.
 */
package com.melvovan.mobile.content.pdp.model.data

import com.melvovan.aop.plugin.HandleExceptionUtils

data class SimilarProductResponse(
    val products: List<SimilarProductJsonModel>? = null,
    val total: Int? = null
) {
    fun getSimilarProduct(): SimilarProductJsonModel? {
        try {
            return if (null != products && products.size >= 1) {
                products[0]
            } else
                null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSimilarProduct", e, "Product")
        }
        // Reached only when the exception handler returns.
        return null
    }
}
