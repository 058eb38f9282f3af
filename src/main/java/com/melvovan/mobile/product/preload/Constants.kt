/*
 * Shared string constants: the cache name stamped on every analytics event, plus keys spelled like
 * PreloadConfig's parameter names.
 */
package com.melvovan.mobile.product.preload

internal object Constants {
    const val CACHE_NAME_PRODUCT = "ProductCache"
    const val CONFIG_CLEAN_INTERVAL = "cleanInterval"
    const val CONFIG_CLEAN_POLICY = "cleanPolicy"
    const val CONFIG_SYNC_INTERVAL = "syncInterval"
    const val CONFIG_SYNC_POLICY = "syncPolicy"
    const val CONFIG_COUNT_LIMIT = "countLimit"
    const val CONFIG_VALIDITY = "validDuration"
}
