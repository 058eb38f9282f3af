/*
 * Holds the cached product fields used to build a product detail object. `equals` and `hashCode`
 * compare only the seven fields other than `metadata`, so two entries that differ only in
 * `metadata` count as equal and hash alike, which keeps them consistent as map keys or in sets.
 */
package com.melvovan.mobile.product.preload

/**
 * 这个Model用来记录缓存内容，同时用来初始化Detail。
 * 添加内容的时候，务必要同步更新[toDetail]和[toPreloadCache]方法。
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
) {

    // metadata is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing `javaClass` makes instances of different runtime classes unequal even when
        // every field matches.
        if (javaClass != other?.javaClass) return false

        other as CachedProduct

        if (productId != other.productId) return false
        if (brandCode != other.brandCode) return false
        if (brandName != other.brandName) return false
        if (displayName != other.displayName) return false
        if (imageIndices != other.imageIndices) return false
        if (partNumber != other.partNumber) return false
        return primaryImageIndex == other.primaryImageIndex
    }

    override fun hashCode(): Int {
        // Null fields add 0, and each step multiplies by 31 and wraps on Int overflow; with
        // `productId` 1 and all else null the result is 31^6 = 887503681.
        var result = productId ?: 0
        result = 31 * result + (brandCode?.hashCode() ?: 0)
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (imageIndices?.hashCode() ?: 0)
        result = 31 * result + (partNumber?.hashCode() ?: 0)
        result = 31 * result + (primaryImageIndex ?: 0)
        return result
    }
}
