package com.melvovan.mobile.product.preload

/**
 * 缓存文件
 */
data class CacheFiles(
    val files: List<String>
)
