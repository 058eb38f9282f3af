/*
 * Wraps the shared product cache database so callers read and write cached product rows, keyed by
 * product id and language, through suspend calls. Every call goes through the DAO of one
 * process-wide database instance.
 */
package com.melvovan.mobile.product.persistence.db

import android.content.Context
import com.melvovan.mobile.commons.cache.ICache
import kotlinx.coroutines.runBlocking

class ProductCache(context: Context): ICache {
    private val db: ProductCacheDb = ProductCacheDb.getDatabase(context)

    suspend fun put(entity: ProductCacheEntity) {
        db.productCacheDao().insertData(entity)
    }

    suspend fun put(entities: List<ProductCacheEntity>) {
        db.productCacheDao().insertData(entities)
    }

    suspend fun get(productId: Int, lang: String): ProductCacheEntity? {
        return db.productCacheDao().getById(productId, lang)
    }

    suspend fun getExistingIds(productIds: List<Int>, lang: String): List<Int>? {
        return db.productCacheDao().getExistingIds(productIds, lang)
    }

    suspend fun remove(entity: ProductCacheEntity) {
        db.productCacheDao().delete(entity)
    }

    /**
     * Deletes the product's rows in every language.
     */
    suspend fun removeById(productId: Int) {
        db.productCacheDao().deleteById(productId)
    }

    /**
     * Duplicate ids count once, since matching rows are counted.
     */
    suspend fun countExists(ids: List<Int>, lang: String): Int {
        return db.productCacheDao().countExists(ids, lang)
    }

    /**
     * Blocks the calling thread until every row is deleted.
     */
    override fun clear() {
        runBlocking {
            db.productCacheDao().deleteAll()
        }
    }
}
