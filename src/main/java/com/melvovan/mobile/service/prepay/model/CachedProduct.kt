package com.melvovan.mobile.service.prepay.model

/**
 * A product kept in the product module's preload cache, as ProductService.getAllCachedProducts
 * hands it out (read from the cache entry's JSON).
 */
data class CachedProduct(
    val productId: Int? = null,
    val brandCode: String? = null,
    val brandName: String? = null,
    val displayName: String? = null,
    val imageIndices: List<Int>? = null,
    val partNumber: String? = null,
    val primaryImageIndex: Int? = null,
    val metadata: Metadata? = null
)
