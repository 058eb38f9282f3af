/*
 * Upgrades the analytics database from schema version 3 to 4 by adding a venmo_installed integer
 * column to analytics_event.
 */
package com.braintreepayments.api;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

class AnalyticsDatabase_AutoMigration_3_4_Impl extends Migration {
  public AnalyticsDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    if (!((Object) db instanceof SQLiteDatabase)) {
      // NOT NULL needs the DEFAULT 0 here, because SQLite rejects adding a NOT NULL column without
      // a non-null default; every existing row gets 0.
      db.execSQL("ALTER TABLE `analytics_event` ADD COLUMN `venmo_installed` INTEGER NOT NULL DEFAULT 0");
    } else {
    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `analytics_event` ADD COLUMN `venmo_installed` INTEGER NOT NULL DEFAULT 0");
    };
  }
}
