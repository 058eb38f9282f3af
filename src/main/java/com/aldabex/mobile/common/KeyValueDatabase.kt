/*
 * Stores string values under string keys in the SQLite table ftr_key_value, through a helper built
 * from the application context. The writable database is opened once at construction and shared by
 * every call. Each read, write and delete is synchronized on the instance and wrapped in
 * runCatching, so failures are logged under the database name instead of thrown.
 */
package com.aldabex.mobile.common

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.Closeable

internal class KeyValueDatabase private constructor(
    private val helper: SQLiteOpenHelper,
    private val dbName: String,
) : Closeable {
    constructor(
        context: Context,
        name: String,
    ) : this(
        FtrKeyValueDbHelper(
            context.applicationContext,
            name,
        ),
        name,
    )

    /**
     * Opened eagerly, so constructing this object touches disk and can throw there, outside the
     * runCatching guards.
     */
    private val db: SQLiteDatabase = helper.writableDatabase

    override fun close() {
        helper.close()
    }

    @Synchronized
    fun deleteValue(key: String): Boolean {
        // True only if at least one row with this key was removed; a missing key and a failure
        // both give false.
        return runCatching {
            db.delete(
                "ftr_key_value",
                "_key = ?",
                arrayOf(key),
            ) > 0
        }.onFailure {
            SDKLogger.e(dbName, "deleteValue($key) failed", it, true)
        }.getOrDefault(false)
    }

    @Synchronized
    fun getValue(key: String): String? {
        return runCatching {
            // The limit of 1 stops at the first match; a null result means either no row or a
            // logged failure.
            db.query(
                "ftr_key_value",
                arrayOf("_value"),
                "_key = ?",
                arrayOf(key),
                null,
                null,
                null,
                "1",
            ).use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getString(0)
                } else {
                    null
                }
            }
        }.onFailure {
            SDKLogger.e(dbName, "getValue($key) failed", it, true)
        }.getOrNull()
    }

    @Synchronized
    fun setValue(
        key: String,
        value: String,
    ) {
        val values =
            ContentValues(2).apply {
                put("_key", key)
                put("_value", value)
            }
        runCatching {
            // replace is INSERT OR REPLACE, so a row clashing on a unique constraint is removed
            // first; the outcome is not returned, and failures are only logged.
            db.replace(
                "ftr_key_value",
                null,
                values,
            )
        }.onFailure {
            SDKLogger.e(dbName, "setValue($key) failed", it, true)
        }
    }
}
