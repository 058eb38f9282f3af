/*
 * Room queries over the product cache table, whose rows are keyed by product id plus language.
 * They insert with replace, look up by id and language, and purge rows by expiry, by count or by
 * id. Expiry times are epoch milliseconds, since cleanExpiredData compares them with the current
 * seconds times 1000.
 */
package com.melvovan.mobile.product.persistence.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProductCacheDao {

    // Keeps at most maxLimit rows, dropping the ones that expire first
    @Query("DELETE FROM ${ProductCacheDb.TABLE_NAME} WHERE rowid NOT IN (SELECT rowid FROM ${ProductCacheDb.TABLE_NAME} ORDER BY cache_expireAt DESC LIMIT :maxLimit)")
    fun trimToLimit(maxLimit: Int)

    /**
     * Rows with no expiry time are kept, because comparing NULL matches nothing.
     */
    @Query("DELETE FROM ${ProductCacheDb.TABLE_NAME} WHERE cache_expireAt < (strftime('%s', 'now') * 1000)")
    fun cleanExpiredData()

    @Query("SELECT EXISTS(SELECT 1 FROM ${ProductCacheDb.TABLE_NAME} WHERE id = :id AND lang = :lang)")
    fun isRowExists(id: Int, lang: String): Boolean

    /**
     * A row with the same id and language replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(vararg data: ProductCacheEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(data: List<@JvmSuppressWildcards ProductCacheEntity>)

    @Query("SELECT * FROM ${ProductCacheDb.TABLE_NAME} WHERE id = :id AND lang = :lang")
    suspend fun getById(id: Int, lang: String): ProductCacheEntity?

    @Query("SELECT * FROM ${ProductCacheDb.TABLE_NAME} WHERE id IN (:ids) AND lang = :lang")
    suspend fun getByIds(ids: List<Int>, lang: String): List<ProductCacheEntity>?

    @Query("SELECT id FROM ${ProductCacheDb.TABLE_NAME} WHERE id IN (:ids) AND lang = :lang")
    suspend fun getExistingIds(ids: List<Int>, lang: String): List<Int>?

    @Query("SELECT * FROM ${ProductCacheDb.TABLE_NAME}")
    suspend fun getAll(): List<ProductCacheEntity>?

    @Delete
    suspend fun delete(data: ProductCacheEntity?)

    /**
     * Ignores language, so every language version of the product is removed.
     */
    @Query("DELETE FROM ${ProductCacheDb.TABLE_NAME} WHERE id = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM ${ProductCacheDb.TABLE_NAME}")
    suspend fun deleteAll()

    /**
     * Not a suspend function, so it runs on the calling thread; duplicate ids count once because
     * rows are counted.
     */
    @Query("SELECT COUNT(*) FROM ${ProductCacheDb.TABLE_NAME} WHERE id IN (:ids) AND lang = :lang")
    fun countExists(ids: List<Int>, lang: String): Int
}
