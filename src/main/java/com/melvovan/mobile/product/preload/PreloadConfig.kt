/*
 * Holds the settings for the periodic clean and sync jobs. Missing values are filled with defaults
 * by a factory that returns null if building fails. Policy strings are stored as given and
 * converted to WorkManager policies only on request.
 */
package com.melvovan.mobile.product.preload

import androidx.work.ExistingPeriodicWorkPolicy

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The private constructor forces callers through the companion invoke, so every field the caller
 * leaves out gets its default.
 */
internal data class PreloadConfig private constructor(
    val cleanInterval: Long,
    val cleanPolicy: String,
    val syncInterval: Long,
    val syncPolicy: String?,
    val countLimit: Int,
    val validDuration: Long?
) {
    companion object {
        /**
         * Invoked as PreloadConfig(...). Every argument is optional, and null means the default is
         * used.
         */
        operator fun invoke(
            cleanInterval: Long? = null,
            cleanPolicy: String? = null,
            syncInterval: Long? = null,
            syncPolicy: String? = null,
            countLimit: Int? = null,
            validDuration: Long? = null
        ): PreloadConfig? {
            // The default clean and sync interval, 604800, is seven times the default validity of
            // 86400. For example, PreloadConfig(countLimit = 100) keeps 100 and takes the defaults
            // for the rest.
            return try {
                PreloadConfig(
                    cleanInterval = cleanInterval ?: 604800,
                    cleanPolicy = cleanPolicy ?: "KEEP",
                    syncInterval = syncInterval ?: 604800,
                    syncPolicy = syncPolicy ?: "KEEP",
                    countLimit = countLimit ?: 50000,
                    validDuration = validDuration ?: 86400,
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Product")
                // Callers must handle a null config, because failures are reported here instead of
                // thrown.
                return null
            }
        }
    }

    /**
     * @return CLEAN worker policy type
     */
    // Own JVM name: getCleanPolicy() is already the getter of the cleanPolicy string.
    @JvmName("getCleanPolicyType")
    fun getCleanPolicy(): ExistingPeriodicWorkPolicy? {
        return try {
            getPolicyType(cleanPolicy)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCleanPolicy", e, "Product")
            return null
        }
    }

    /**
     * @return SYNC worker policy type
     */
    @JvmName("getSyncPolicyType")
    fun getSyncPolicy(): ExistingPeriodicWorkPolicy? {
        // syncPolicy is nullable in the type, but a null value still resolves to KEEP through
        // getPolicyType.
        return try {
            getPolicyType(syncPolicy)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSyncPolicy", e, "Product")
            return null
        }
    }

    /**
     * Only the exact, case-sensitive string "UPDATE" gives UPDATE. Anything else, such as
     * "update", "REPLACE" or null, falls back to KEEP.
     */
    private fun getPolicyType(policy: String?): ExistingPeriodicWorkPolicy? {
        return try {
            when (policy) {
                "UPDATE" -> ExistingPeriodicWorkPolicy.UPDATE
                else -> ExistingPeriodicWorkPolicy.KEEP
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPolicyType", e, "Product")
            return null
        }
    }
}
