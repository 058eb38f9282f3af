/*
 * Builds a `PreloadConfig` from the map returned by `Configs.getDiskCacheConfig()`, reading each
 * setting under a fixed key. Any missing or wrongly typed value becomes null. If reading fails, it
 * reports the error and returns a default config; if that reporting also fails, it returns null.
 */
package com.melvovan.mobile.product.preload

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.config.Configs

object ConfigUtils {

    /**
     * 读取预加载配置
     */
    internal fun getPreloadConfig(): PreloadConfig? {
        return try {
            val diskCacheConfig = Configs.getDiskCacheConfig()
            // Numbers are accepted only as `Double` and then truncated, so `7.9` becomes `7`,
            // while an `Int` or `Long` stored under the key yields null.
            val cleanInterval = (diskCacheConfig?.get("cleanInterval") as? Double)?.toLong()
            val cleanPolicy = diskCacheConfig?.get("cleanPolicy") as? String
            val syncInterval = (diskCacheConfig?.get("syncInterval") as? Double)?.toLong()
            val syncPolicy = diskCacheConfig?.get("syncPolicy") as? String
            val countLimit = (diskCacheConfig?.get("countLimit") as? Double)?.toInt()
            val validDuration = (diskCacheConfig?.get("validDuration") as? Double)?.toLong()
            return PreloadConfig(
                cleanInterval = cleanInterval,
                cleanPolicy = cleanPolicy,
                syncInterval = syncInterval,
                syncPolicy = syncPolicy,
                countLimit = countLimit,
                validDuration = validDuration
            )
        } catch (t: Throwable) {
            // When reporting succeeds, callers get an all-default `PreloadConfig()`. Only a
            // failure in reporting or in building the default leads to null, which makes
            // `CleanWorker`'s `!!` throw.
            try {
                AnalyticsUtil.getInstance().logNewRelicException(PreloadException(t))
                PreloadConfig()
            } catch (throwable: Exception) {
                HandleExceptionUtils.handleException("getPreloadConfig", throwable, "Product")
                null
            }
        }
    }

}
