/*
 * Opens a version-1 SQLite database, through the context wrapper built at construction, that holds
 * one table of text key/value pairs; every schema statement runs through the instrumentation
 * execSQL wrapper.
 */
package com.aldabex.mobile.common

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

internal class FtrKeyValueDbHelper(
    ctx: Context,
    dbName: String
) : SQLiteOpenHelper(NoBackupDatabaseContext(ctx), dbName, null, 1) {

    companion object {
        private const val KEY_VALUE_TABLE_NAME = "ftr_key_value"
        /**
         * Keys are non-null and unique, and values may be null.
         */
        private const val KEY_VALUE_TABLE_CREATE = """CREATE TABLE IF NOT EXISTS $KEY_VALUE_TABLE_NAME (
    _id    INTEGER PRIMARY KEY AUTOINCREMENT,
    _key   TEXT NOT NULL UNIQUE,
    _value TEXT
);"""
    }

    /**
     * An upgrade discards every stored pair: the table is dropped and rebuilt empty.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        SQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS $KEY_VALUE_TABLE_NAME")
        SQLiteInstrumentation.execSQL(db, KEY_VALUE_TABLE_CREATE)
    }

    override fun onCreate(db: SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(db, KEY_VALUE_TABLE_CREATE)
    }
}
