package com.melvovan.mobile.product.persistence.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.melvovan.aop.plugin.HandleExceptionUtils
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
class ProductCacheDb_Impl : ProductCacheDb() {
  private val _productCacheDao: Lazy<ProductCacheDao> = lazy {
    ProductCacheDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
                "1c6929872ca875dd19c8c0234985d638", "312dbce515de92f5d70a24adc14189ef") {
          public override fun createAllTables(connection: SQLiteConnection): Unit {
          try {
              connection.execSQL(
                      "CREATE TABLE IF NOT EXISTS `ProductCache` (`id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `cache_productId` INTEGER, `cache_brandCode` TEXT, `cache_brandName` TEXT, `cache_displayName` TEXT, `cache_imageIndices` TEXT, `cache_partNumber` TEXT, `cache_primaryImageIndex` INTEGER, `cache_expireAt` INTEGER, `cache_languageCode` TEXT, PRIMARY KEY(`id`, `lang`))")
              connection.execSQL(
                      "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
              connection.execSQL(
                      "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c6929872ca875dd19c8c0234985d638')")
          } catch (e: Exception) {
          HandleExceptionUtils.handleException(methodName = "createAllTables", exception = e,
                  moduleName = "Product")
            }
          }

          public override fun dropAllTables(connection: SQLiteConnection): Unit {
          try {
              connection.execSQL( "DROP TABLE IF EXISTS `ProductCache`")
          } catch (e: Exception) {
          HandleExceptionUtils.handleException(methodName = "dropAllTables", exception = e,
                  moduleName = "Product")
            }
          }

          public override fun onCreate(connection: SQLiteConnection): Unit {
          try {
          } catch (e: Exception) {
          HandleExceptionUtils.handleException(methodName = "onCreate", exception = e, moduleName =
                  "Product")
            }
          }

          public override fun onOpen(connection: SQLiteConnection): Unit {
          try {
              this@ProductCacheDb_Impl.internalInitInvalidationTracker(connection)
          } catch (e: Exception) {
          HandleExceptionUtils.handleException(methodName = "onOpen", exception = e, moduleName =
                  "Product")
            }
          }

          public override fun onPreMigrate(connection: SQLiteConnection): Unit {
          try {
              dropFtsSyncTriggers(connection)
          } catch (e: Exception) {
          HandleExceptionUtils.handleException(methodName = "onPreMigrate", exception = e,
                  moduleName = "Product")
            }
          }

          public override fun onPostMigrate(connection: SQLiteConnection): Unit {
          try {
          } catch (e: Exception) {
          HandleExceptionUtils.handleException(methodName = "onPostMigrate", exception = e, moduleName =
                  "Product")
            }
          }

          public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
              val _columnsProductCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
              _columnsProductCache.put("id", Column("id", "INTEGER", true, 1, null, 1))
              _columnsProductCache.put("lang", Column("lang", "TEXT", true, 2, null, 1))
              _columnsProductCache.put("cache_productId", Column("cache_productId", "INTEGER",
                  false, 0, null, 1))
              _columnsProductCache.put("cache_brandCode", Column("cache_brandCode", "TEXT",
                  false, 0, null, 1))
              _columnsProductCache.put("cache_brandName", Column("cache_brandName", "TEXT",
                  false, 0, null, 1))
              _columnsProductCache.put("cache_displayName", Column("cache_displayName", "TEXT",
                  false, 0, null, 1))
              _columnsProductCache.put("cache_imageIndices", Column("cache_imageIndices", "TEXT",
                  false, 0, null, 1))
              _columnsProductCache.put("cache_partNumber", Column("cache_partNumber", "TEXT",
                  false, 0, null, 1))
              _columnsProductCache.put("cache_primaryImageIndex",
                  Column("cache_primaryImageIndex", "INTEGER", false, 0, null, 1))
              _columnsProductCache.put("cache_expireAt", Column("cache_expireAt", "INTEGER",
                  false, 0, null, 1))
              _columnsProductCache.put("cache_languageCode", Column("cache_languageCode", "TEXT",
                  false, 0, null, 1))
              val _foreignKeysProductCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
              val _indicesProductCache: MutableSet<TableInfo.Index> = mutableSetOf()
              val _infoProductCache: TableInfo = TableInfo("ProductCache", _columnsProductCache,
                  _foreignKeysProductCache, _indicesProductCache)
              val _existingProductCache: TableInfo = read(connection, "ProductCache")
              if (!_infoProductCache.equals(_existingProductCache)) {
                return ValidationResult(false,
                    """
                    |ProductCache(com.melvovan.mobile.product.persistence.db.ProductCacheEntity).
                    | Expected:
                    |""".trimMargin() + _infoProductCache + """
                    |
                    | Found:
                    |""".trimMargin() + _existingProductCache)
              }
              return ValidationResult(true, null)
          }
        }
        return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ProductCache")
  }

  public override fun clearAllTables() {
    try {
        super.performClear(false, "ProductCache")
    } catch (e: Exception) {
    HandleExceptionUtils.handleException(methodName = "clearAllTables", exception = e, moduleName =
            "Product")
    }
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(ProductCacheDao::class,
                ProductCacheDao_Impl.getRequiredConverters()!!)
        return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
        val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
        return _autoMigrations
  }

  public override fun productCacheDao(): ProductCacheDao {
        return _productCacheDao.value
  }
}
