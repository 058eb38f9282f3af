/*
 * Room database holding the product cache table, built once per process and shared by every caller
 * of getDatabase.
 */
package com.melvovan.mobile.product.persistence.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [ProductCacheEntity::class],
    version = 1,
    exportSchema = true
)
@TypeConverters(Converters::class)
abstract class ProductCacheDb : RoomDatabase() {

    abstract fun productCacheDao(): ProductCacheDao

    companion object {
        /**
         * Also used as the database file name.
         */
        const val TABLE_NAME = "ProductCache"
        const val TABLE_LIMIT = 3000

        /**
         * Volatile, so an instance built under the lock is seen by other threads' unlocked first
         * check.
         */
        @Volatile
        private var INSTANCE: ProductCacheDb? = null

        fun getDatabase(context: Context): ProductCacheDb {
            return INSTANCE ?: synchronized(this) {
                // Checked again inside the lock so threads racing past the first check build only
                // one database.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ProductCacheDb::class.java,
                    TABLE_NAME
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance ->
                        INSTANCE = instance
                    }
            }
        }
    }
}
