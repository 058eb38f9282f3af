/*
 * Upgrades the analytics database from schema version 2 to 3 by adding a nullable link_type text
 * column to analytics_event, so existing rows read it back as NULL.
 */
package com.braintreepayments.api;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

class AnalyticsDatabase_AutoMigration_2_3_Impl extends Migration {
  public AnalyticsDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // A platform SQLiteDatabase goes through SQLiteInstrumentation.execSQL, and any other database
    // uses its own execSQL, so both branches must run identical SQL.
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("ALTER TABLE `analytics_event` ADD COLUMN `link_type` TEXT DEFAULT NULL");
    } else {
    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `analytics_event` ADD COLUMN `link_type` TEXT DEFAULT NULL");
    };
  }
}
