/*
 * Caches products in the SQLite table ProductCache of a RoomDatabase. On write, each
 * ProductCacheEntity's id, lang and nested CachedProduct, with its optional Metadata, are
 * flattened into eleven columns; on read they are rebuilt. Inserts and entity deletes go through
 * two adapters built once in init and reused on every call. Every query method prepares its own
 * statement, binds arguments in placeholder order, steps through the rows and closes the statement
 * in a finally block. Suspending methods run through performSuspending, while isRowExists,
 * countExists, cleanExpiredData and trimToLimit block through performBlocking and hand exceptions
 * to HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.product.persistence.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.preload.CachedProduct
import com.melvovan.mobile.product.preload.Metadata
import kotlin.reflect.KClass

/**
 * Implements ProductCacheDao over the given RoomDatabase; every operation borrows a connection
 * from that database through performSuspending or performBlocking, so the instance itself keeps
 * only the database, one Converters and the two adapters.
 */
@Suppress("UNCHECKED_CAST")
public class ProductCacheDao_Impl(
  __db: RoomDatabase,
) : ProductCacheDao {
  /**
   * Database whose connections every method uses; set in init from the constructor parameter of
   * the same name.
   */
  private val __db: RoomDatabase

  /**
   * Turns CachedProduct.imageIndices into one text column on write (fromIntList) and back into a
   * list on read (toIntList); this single instance is shared by the insert adapter and all three
   * row-mapping queries.
   */
  private val __converters: Converters = Converters()

  /**
   * Built once in init and reused by both insertData overloads, which hand it their whole batch on
   * one connection.
   */
  private val __insertAdapterOfProductCacheEntity: EntityInsertAdapter<ProductCacheEntity>

  /**
   * Deletes the row matched by the entity's id and lang, the only two values its bind method
   * reads.
   */
  private val __deleteAdapterOfProductCacheEntity: EntityDeleteOrUpdateAdapter<ProductCacheEntity>
  init {
    // The constructor parameter shares this field's name, so the explicit this. is what reaches
    // the field.
    this.__db = __db
    this.__insertAdapterOfProductCacheEntity = object : EntityInsertAdapter<ProductCacheEntity>() {
      // Placeholders 1 to 11 follow the column list in order, and bind below must fill them in
      // that same order. OR REPLACE makes a row that collides with an existing one on a key or
      // unique constraint overwrite it instead of failing the insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ProductCache` (`id`,`lang`,`cache_productId`,`cache_brandCode`,`cache_brandName`,`cache_displayName`,`cache_imageIndices`,`cache_partNumber`,`cache_primaryImageIndex`,`cache_expireAt`,`cache_languageCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Flattens the entity into the statement: id and lang directly, then each nullable
      // CachedProduct field, binding SQL NULL wherever the Kotlin value is null.
      protected override fun bind(statement: SQLiteStatement, entity: ProductCacheEntity) {
        // Any exception raised while binding is passed to HandleExceptionUtils.handleException
        // with the tags "bind" and "Product" and is not rethrown from this method.
        try {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.lang)
        val _tmpProduct: CachedProduct = entity.product
        if (_tmpProduct.productId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpProduct.productId.toLong())
        }
        if (_tmpProduct.brandCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpProduct.brandCode)
        }
        if (_tmpProduct.brandName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpProduct.brandName)
        }
        if (_tmpProduct.displayName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpProduct.displayName)
        }
        // The list is stored as whatever text Converters.fromIntList returns; a null result is
        // stored as SQL NULL, and the read methods turn the text back through toIntList.
        val _tmp: String? = __converters.fromIntList(_tmpProduct.imageIndices)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp)
        }
        if (_tmpProduct.partNumber == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpProduct.partNumber)
        }
        if (_tmpProduct.primaryImageIndex == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpProduct.primaryImageIndex.toLong())
        }
        // Metadata is embedded in the same row: its two fields land in columns 10 and 11, and a
        // missing Metadata binds NULL to both. Reads rebuild Metadata only when at least one of
        // these columns is non-null, so a stored Metadata(null, null) reads back as null metadata.
        val _tmpMetadata: Metadata? = _tmpProduct.metadata
        if (_tmpMetadata != null) {
          if (_tmpMetadata.expireAt == null) {
            statement.bindNull(10)
          } else {
            statement.bindLong(10, _tmpMetadata.expireAt)
          }
          if (_tmpMetadata.languageCode == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpMetadata.languageCode)
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
        }
        } catch (e: Exception) { HandleExceptionUtils.handleException("bind", e, "Product") }
      }
    }
    this.__deleteAdapterOfProductCacheEntity = object :
        EntityDeleteOrUpdateAdapter<ProductCacheEntity>() {
      // Matches on the id and lang columns, whereas deleteById below matches on cache_productId.
      protected override fun createQuery(): String = "DELETE FROM `ProductCache` WHERE `id` = ? AND `lang` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductCacheEntity) {
        try {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.lang)
        } catch (e: Exception) { HandleExceptionUtils.handleException("bind", e, "Product") }
      }
    }
  }

  /**
   * Inserts all given entities on one writable connection inside a single transaction; the false,
   * true arguments mean not read-only and in a transaction.
   */
  public override suspend fun insertData(vararg data: ProductCacheEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProductCacheEntity.insert(_connection, data)
  }

  /**
   * Same as the vararg overload, taking a List instead.
   */
  public override suspend fun insertData(data: List<ProductCacheEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProductCacheEntity.insert(_connection, data)
  }

  /**
   * Removes the row whose id and lang equal the entity's, inside a write transaction.
   */
  public override suspend fun delete(data: ProductCacheEntity?): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfProductCacheEntity.handle(_connection, data)
  }

  /**
   * Returns one unexpired row whose cache_productId equals id and whose cache_languageCode equals
   * lang, or null when none matches. The lang argument is compared with cache_languageCode, not
   * with the lang column. If several rows match, only the first one the statement yields is used.
   */
  public override suspend fun getById(id: Int, lang: String): ProductCacheEntity? {
    // strftime('%s', 'now') gives the current Unix time in seconds, so cache_expireAt is judged as
    // seconds; a row expiring exactly now is already excluded, and a NULL cache_expireAt never
    // passes the > test.
    val _sql: String = "SELECT * FROM ProductCache WHERE cache_productId = ? AND cache_languageCode = ? AND cache_expireAt > strftime('%s', 'now')"
    // Read-only connection without a transaction (true, false).
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        _stmt.bindText(2, lang)
        // Column positions are looked up by name once, before stepping; getColumnIndexOrThrow
        // throws if any named column is missing, so the query fails rather than reading the wrong
        // column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "cache_productId")
        val _columnIndexOfBrandCode: Int = getColumnIndexOrThrow(_stmt, "cache_brandCode")
        val _columnIndexOfBrandName: Int = getColumnIndexOrThrow(_stmt, "cache_brandName")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "cache_displayName")
        val _columnIndexOfImageIndices: Int = getColumnIndexOrThrow(_stmt, "cache_imageIndices")
        val _columnIndexOfPartNumber: Int = getColumnIndexOrThrow(_stmt, "cache_partNumber")
        val _columnIndexOfPrimaryImageIndex: Int = getColumnIndexOrThrow(_stmt, "cache_primaryImageIndex")
        val _columnIndexOfExpireAt: Int = getColumnIndexOrThrow(_stmt, "cache_expireAt")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "cache_languageCode")
        val _result: ProductCacheEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          // Integer columns come back as Long and are narrowed with toInt(), which keeps only the
          // low 32 bits of a value outside Int range.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpLang: String
          _tmpLang = _stmt.getText(_columnIndexOfLang)
          val _tmpProduct: CachedProduct
          val _tmpProductId: Int?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null
          } else {
            _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          }
          val _tmpBrandCode: String?
          if (_stmt.isNull(_columnIndexOfBrandCode)) {
            _tmpBrandCode = null
          } else {
            _tmpBrandCode = _stmt.getText(_columnIndexOfBrandCode)
          }
          val _tmpBrandName: String?
          if (_stmt.isNull(_columnIndexOfBrandName)) {
            _tmpBrandName = null
          } else {
            _tmpBrandName = _stmt.getText(_columnIndexOfBrandName)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpImageIndices: List<Int>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfImageIndices)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfImageIndices)
          }
          // toIntList runs only on non-null text, so a NULL column yields a null list without
          // calling the converter.
          _tmpImageIndices = if (_tmp == null) null else __converters.toIntList(_tmp)
          val _tmpPartNumber: String?
          if (_stmt.isNull(_columnIndexOfPartNumber)) {
            _tmpPartNumber = null
          } else {
            _tmpPartNumber = _stmt.getText(_columnIndexOfPartNumber)
          }
          val _tmpPrimaryImageIndex: Int?
          if (_stmt.isNull(_columnIndexOfPrimaryImageIndex)) {
            _tmpPrimaryImageIndex = null
          } else {
            _tmpPrimaryImageIndex = _stmt.getLong(_columnIndexOfPrimaryImageIndex).toInt()
          }
          val _tmpMetadata: Metadata?
          if (_stmt.isNull(_columnIndexOfExpireAt) && _stmt.isNull(_columnIndexOfLanguageCode)) {
            _tmpMetadata = null
          } else {
            val _tmpExpireAt: Long?
            if (_stmt.isNull(_columnIndexOfExpireAt)) {
              _tmpExpireAt = null
            } else {
              _tmpExpireAt = _stmt.getLong(_columnIndexOfExpireAt)
            }
            val _tmpLanguageCode: String?
            if (_stmt.isNull(_columnIndexOfLanguageCode)) {
              _tmpLanguageCode = null
            } else {
              _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
            }
            _tmpMetadata = Metadata(_tmpExpireAt, _tmpLanguageCode)
          }
          // Argument order must match CachedProduct's constructor: productId, brandCode,
          // brandName, displayName, imageIndices, partNumber, primaryImageIndex, metadata.
          _tmpProduct = CachedProduct(_tmpProductId,_tmpBrandCode,_tmpBrandName,_tmpDisplayName,_tmpImageIndices,_tmpPartNumber,_tmpPrimaryImageIndex,_tmpMetadata)
          _result = ProductCacheEntity(_tmpId,_tmpLang,_tmpProduct)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every unexpired row for lang whose cache_productId is in ids, in the order SQLite
   * yields them rather than the order of ids. An id with no row adds nothing, and an id matched by
   * several rows adds one entity per row.
   */
  public override suspend fun getByIds(ids: List<Int>, lang: String): List<ProductCacheEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM ProductCache WHERE cache_productId IN (")
    val _inputSize: Int = ids.size
    // Adds one ? per id, comma-separated. For ids [5, 9] the SQL reads IN (?,?) AND
    // cache_languageCode = ? …; for an empty list it reads IN (), which SQLite treats as an empty
    // set, so no rows come back.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND cache_languageCode = ").append("?").append(" AND cache_expireAt > strftime('%s', 'now')")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Ids take placeholders 1..n in list order and lang takes n+1; with ids [5, 9], 5 binds to
        // 1, 9 to 2 and lang to 3.
        var _argIndex: Int = 1
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // Set explicitly to the slot after the last id, the same value the loop has already
        // reached.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, lang)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "cache_productId")
        val _columnIndexOfBrandCode: Int = getColumnIndexOrThrow(_stmt, "cache_brandCode")
        val _columnIndexOfBrandName: Int = getColumnIndexOrThrow(_stmt, "cache_brandName")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "cache_displayName")
        val _columnIndexOfImageIndices: Int = getColumnIndexOrThrow(_stmt, "cache_imageIndices")
        val _columnIndexOfPartNumber: Int = getColumnIndexOrThrow(_stmt, "cache_partNumber")
        val _columnIndexOfPrimaryImageIndex: Int = getColumnIndexOrThrow(_stmt, "cache_primaryImageIndex")
        val _columnIndexOfExpireAt: Int = getColumnIndexOrThrow(_stmt, "cache_expireAt")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "cache_languageCode")
        val _result: MutableList<ProductCacheEntity> = mutableListOf()
        // Each row is mapped exactly as in getById and appended, so the list keeps the statement's
        // row order.
        while (_stmt.step()) {
          val _item_1: ProductCacheEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpLang: String
          _tmpLang = _stmt.getText(_columnIndexOfLang)
          val _tmpProduct: CachedProduct
          val _tmpProductId: Int?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null
          } else {
            _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          }
          val _tmpBrandCode: String?
          if (_stmt.isNull(_columnIndexOfBrandCode)) {
            _tmpBrandCode = null
          } else {
            _tmpBrandCode = _stmt.getText(_columnIndexOfBrandCode)
          }
          val _tmpBrandName: String?
          if (_stmt.isNull(_columnIndexOfBrandName)) {
            _tmpBrandName = null
          } else {
            _tmpBrandName = _stmt.getText(_columnIndexOfBrandName)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpImageIndices: List<Int>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfImageIndices)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfImageIndices)
          }
          _tmpImageIndices = if (_tmp == null) null else __converters.toIntList(_tmp)
          val _tmpPartNumber: String?
          if (_stmt.isNull(_columnIndexOfPartNumber)) {
            _tmpPartNumber = null
          } else {
            _tmpPartNumber = _stmt.getText(_columnIndexOfPartNumber)
          }
          val _tmpPrimaryImageIndex: Int?
          if (_stmt.isNull(_columnIndexOfPrimaryImageIndex)) {
            _tmpPrimaryImageIndex = null
          } else {
            _tmpPrimaryImageIndex = _stmt.getLong(_columnIndexOfPrimaryImageIndex).toInt()
          }
          val _tmpMetadata: Metadata?
          if (_stmt.isNull(_columnIndexOfExpireAt) && _stmt.isNull(_columnIndexOfLanguageCode)) {
            _tmpMetadata = null
          } else {
            val _tmpExpireAt: Long?
            if (_stmt.isNull(_columnIndexOfExpireAt)) {
              _tmpExpireAt = null
            } else {
              _tmpExpireAt = _stmt.getLong(_columnIndexOfExpireAt)
            }
            val _tmpLanguageCode: String?
            if (_stmt.isNull(_columnIndexOfLanguageCode)) {
              _tmpLanguageCode = null
            } else {
              _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
            }
            _tmpMetadata = Metadata(_tmpExpireAt, _tmpLanguageCode)
          }
          _tmpProduct = CachedProduct(_tmpProductId,_tmpBrandCode,_tmpBrandName,_tmpDisplayName,_tmpImageIndices,_tmpPartNumber,_tmpPrimaryImageIndex,_tmpMetadata)
          _item_1 = ProductCacheEntity(_tmpId,_tmpLang,_tmpProduct)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the cache_productId of each row for lang whose id is in ids, with no expiry filter,
   * unlike getByIds. An id matched by more than one row appears once per row, and ids with no row
   * are left out.
   */
  public override suspend fun getExistingIds(ids: List<Int>, lang: String): List<Int> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT cache_productId FROM ProductCache WHERE cache_productId IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND cache_languageCode = ").append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, lang)
        val _result: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: Int
          // Column 0 is the only selected column; IN never matches NULL, so every row here carries
          // a real product id.
          _item_1 = _stmt.getLong(0).toInt()
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row regardless of language or expiry, each mapped as in getById; an empty table
   * yields an empty list.
   */
  public override suspend fun getAll(): List<ProductCacheEntity> {
    val _sql: String = "SELECT * FROM ProductCache"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "cache_productId")
        val _columnIndexOfBrandCode: Int = getColumnIndexOrThrow(_stmt, "cache_brandCode")
        val _columnIndexOfBrandName: Int = getColumnIndexOrThrow(_stmt, "cache_brandName")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "cache_displayName")
        val _columnIndexOfImageIndices: Int = getColumnIndexOrThrow(_stmt, "cache_imageIndices")
        val _columnIndexOfPartNumber: Int = getColumnIndexOrThrow(_stmt, "cache_partNumber")
        val _columnIndexOfPrimaryImageIndex: Int = getColumnIndexOrThrow(_stmt, "cache_primaryImageIndex")
        val _columnIndexOfExpireAt: Int = getColumnIndexOrThrow(_stmt, "cache_expireAt")
        val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "cache_languageCode")
        val _result: MutableList<ProductCacheEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductCacheEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpLang: String
          _tmpLang = _stmt.getText(_columnIndexOfLang)
          val _tmpProduct: CachedProduct
          val _tmpProductId: Int?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null
          } else {
            _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
          }
          val _tmpBrandCode: String?
          if (_stmt.isNull(_columnIndexOfBrandCode)) {
            _tmpBrandCode = null
          } else {
            _tmpBrandCode = _stmt.getText(_columnIndexOfBrandCode)
          }
          val _tmpBrandName: String?
          if (_stmt.isNull(_columnIndexOfBrandName)) {
            _tmpBrandName = null
          } else {
            _tmpBrandName = _stmt.getText(_columnIndexOfBrandName)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpImageIndices: List<Int>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfImageIndices)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfImageIndices)
          }
          _tmpImageIndices = if (_tmp == null) null else __converters.toIntList(_tmp)
          val _tmpPartNumber: String?
          if (_stmt.isNull(_columnIndexOfPartNumber)) {
            _tmpPartNumber = null
          } else {
            _tmpPartNumber = _stmt.getText(_columnIndexOfPartNumber)
          }
          val _tmpPrimaryImageIndex: Int?
          if (_stmt.isNull(_columnIndexOfPrimaryImageIndex)) {
            _tmpPrimaryImageIndex = null
          } else {
            _tmpPrimaryImageIndex = _stmt.getLong(_columnIndexOfPrimaryImageIndex).toInt()
          }
          val _tmpMetadata: Metadata?
          if (_stmt.isNull(_columnIndexOfExpireAt) && _stmt.isNull(_columnIndexOfLanguageCode)) {
            _tmpMetadata = null
          } else {
            val _tmpExpireAt: Long?
            if (_stmt.isNull(_columnIndexOfExpireAt)) {
              _tmpExpireAt = null
            } else {
              _tmpExpireAt = _stmt.getLong(_columnIndexOfExpireAt)
            }
            val _tmpLanguageCode: String?
            if (_stmt.isNull(_columnIndexOfLanguageCode)) {
              _tmpLanguageCode = null
            } else {
              _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
            }
            _tmpMetadata = Metadata(_tmpExpireAt, _tmpLanguageCode)
          }
          _tmpProduct = CachedProduct(_tmpProductId,_tmpBrandCode,_tmpBrandName,_tmpDisplayName,_tmpImageIndices,_tmpPartNumber,_tmpPrimaryImageIndex,_tmpMetadata)
          _item = ProductCacheEntity(_tmpId,_tmpLang,_tmpProduct)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking check for a row with this product id and language; expiry is not considered, so an
   * expired row still counts. Exceptions inside the database block and those around it, from
   * building the call or from performBlocking, are each passed to
   * HandleExceptionUtils.handleException and turned into false.
   */
  public override fun isRowExists(id: Int, lang: String): Boolean = try {
    val _sql: String = "SELECT EXISTS(SELECT * FROM ProductCache WHERE cache_productId = ? AND cache_languageCode = ?)"
    // Runs the block on a read-only connection outside a transaction and blocks the calling thread
    // until it returns.
    performBlocking(__db, true, false) { _connection ->
      try {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        _stmt.bindText(2, lang)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          // EXISTS yields 1 or 0, so any non-zero value means true.
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
      } catch (e: Exception) { HandleExceptionUtils.handleException("isRowExists\$lambda\$0", e, "Product"); false }
    }
    } catch (e: Exception) { HandleExceptionUtils.handleException("isRowExists", e, "Product"); false }

  /**
   * Blocking count of rows for lang whose cache_productId is in ids, expired rows included.
   * COUNT(*) counts rows, not distinct ids: for ids [5, 5, 7] with one row for 5 and none for 7
   * the result is 1, and an empty list gives 0. Exceptions go to HandleExceptionUtils and yield 0.
   */
  public override fun countExists(ids: List<Int>, lang: String): Int = try {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT COUNT(*) FROM ProductCache WHERE cache_productId IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND cache_languageCode = ").append("?")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, true, false) { _connection ->
      try {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        // Lang goes in the slot after the ids, n+1, matching the single ? appended after the IN
        // list.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, lang)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // COUNT(*) arrives as a Long and is narrowed to Int.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
      } catch (e: Exception) { HandleExceptionUtils.handleException("countExists\$lambda\$0", e, "Product"); 0 }
    }
    } catch (e: Exception) { HandleExceptionUtils.handleException("countExists", e, "Product"); 0 }

  /**
   * Removes every row with this cache_productId in one write transaction, across all languages,
   * since no language condition is applied.
   */
  public override suspend fun deleteById(id: Int): Unit {
    val _sql: String = "DELETE FROM ProductCache WHERE cache_productId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        // step() executes the DELETE; its Boolean result is ignored because a DELETE yields no
        // rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the whole table in one write transaction.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM ProductCache"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking delete of rows whose cache_expireAt is earlier than the current Unix time in seconds.
   * A row expiring exactly now survives this call but is already hidden from getById and getByIds.
   * Rows with a NULL cache_expireAt are never deleted here, because NULL < now is not true.
   * Exceptions go to HandleExceptionUtils and are not rethrown.
   */
  public override fun cleanExpiredData(): Unit = try {
    val _sql: String = "DELETE FROM ProductCache WHERE cache_expireAt < strftime('%s', 'now')"
    performBlocking<Unit>(__db, false, true) { _connection ->
      try {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
      } catch (e: Exception) { HandleExceptionUtils.handleException("cleanExpiredData\$lambda\$0", e, "Product") }
    }
    } catch (e: Exception) { HandleExceptionUtils.handleException("cleanExpiredData", e, "Product") }

  /**
   * Blocking delete that keeps only the product ids of the maxLimit rows with the latest
   * cache_expireAt and removes every row whose cache_productId is not among them. For example,
   * rows for products 1, 2 and 3 expiring at 300, 100 and 200 keep 1 and 3 and lose 2 when
   * maxLimit is 2. Because rows are kept by product id, other language rows of a kept id stay too,
   * so more than maxLimit rows can remain.
   */
  public override fun trimToLimit(maxLimit: Int): Unit = try {
    // SQLite sorts NULL below every value, so with DESC, rows with a NULL cache_expireAt come last
    // and are the first to fall outside the limit.
    val _sql: String = "DELETE FROM ProductCache WHERE cache_productId NOT IN (SELECT cache_productId FROM ProductCache ORDER BY cache_expireAt DESC LIMIT ?)"
    performBlocking<Unit>(__db, false, true) { _connection ->
      try {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // maxLimit fills the LIMIT placeholder; in SQLite a negative LIMIT means no limit, so
        // nothing is deleted, while 0 leaves the subquery empty and every row is deleted.
        _stmt.bindLong(1, maxLimit.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
      } catch (e: Exception) { HandleExceptionUtils.handleException("trimToLimit\$lambda\$0", e, "Product") }
    }
    } catch (e: Exception) { HandleExceptionUtils.handleException("trimToLimit", e, "Product") }

  public companion object {
    /**
     * Tells the database which type converters this DAO needs; it returns an empty list, and any
     * exception is passed to HandleExceptionUtils and turned into null.
     */
    public fun getRequiredConverters(): List<KClass<*>>? = try {
      emptyList()
    } catch (e: Exception) { HandleExceptionUtils.handleException("getRequiredConverters", e, "Product"); null }
  }
}
