/*
 * Single-method contract that lets CacheManager clear any registered cache.
 */
package com.melvovan.mobile.commons.cache

interface ICache {
    fun clear()
}
