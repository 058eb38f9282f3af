/*
 * Upgrades the analytics database from schema version 4 to 5 by adding an is_vault integer column
 * to analytics_event.
 */
package com.braintreepayments.api;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

class AnalyticsDatabase_AutoMigration_4_5_Impl extends Migration {
  public AnalyticsDatabase_AutoMigration_4_5_Impl() {
    // Room applies this object only for the step from version 4 to version 5.
    super(4, 5);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    if (!((Object) db instanceof SQLiteDatabase)) {
      // Because the column is NOT NULL, every existing row gets is_vault = 0 through the default.
      db.execSQL("ALTER TABLE `analytics_event` ADD COLUMN `is_vault` INTEGER NOT NULL DEFAULT 0");
    } else {
    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `analytics_event` ADD COLUMN `is_vault` INTEGER NOT NULL DEFAULT 0");
    };
  }
}
