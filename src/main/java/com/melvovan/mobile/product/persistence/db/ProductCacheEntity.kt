/*
 * Wraps a CachedProduct in a row keyed by product id and language code, filling in metadata when
 * the product has none. getDefaultMetaData builds such metadata from an expiry time and the
 * language from Koin-provided CclPrefs. Any failure is passed to HandleExceptionUtils and yields
 * null.
 */
package com.melvovan.mobile.product.persistence.db

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.preload.CachedProduct
import com.melvovan.mobile.product.preload.Metadata
import org.koin.java.KoinJavaComponent

data class ProductCacheEntity(
  val id: Int,
  val lang: String,
  val product: CachedProduct
) {
  companion object {
    fun CachedProduct.toDbEntity(alternativeMetadata: Metadata = Metadata()): ProductCacheEntity? {
      return try {
        // The caller's metadata is used only when the product has none. A null productId becomes
        // 0, and a null language code becomes the text "null" through toString().
        val newCachedProduct = if (this.metadata == null) {
          this.copy(metadata = alternativeMetadata)
        } else {
          this
        }

        ProductCacheEntity(
          newCachedProduct.productId ?: 0,
          newCachedProduct.metadata?.languageCode.toString(),
          newCachedProduct
        )
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("toDbEntity", e, "Product")
        null
      }
    }

    private fun getDefaultExpireAt(): Long {
      return try {
        val currentTimeSeconds = System.currentTimeMillis() / 1000
        val validDuration =
          Configs.getDiskCacheConfig()?.get("validDuration") as? Double
        // The config value is added as seconds, e.g. 3600.0 gives now + 3600. Without it, the
        // expiry is now + 259200 (3 days).
        if (validDuration != null) {
          return currentTimeSeconds + validDuration.toLong()
        }
        // Get default by days if config not present
        val expireInDays = 3
        val expireInSeconds = expireInDays * 24 * 60 * 60
        return currentTimeSeconds + expireInSeconds
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDefaultExpireAt", e, "Product")
        // 0 is returned as the expiry when reading the time or config throws.
        0
      }
    }

    fun getDefaultMetaData(): Metadata? {
      return try {
        Metadata(getDefaultExpireAt(), KoinJavaComponent.get(CclPrefs::class.java).languageCode.toString())
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDefaultMetaData", e, "Product")
        null
      }
    }
  }
}
