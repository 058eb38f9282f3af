/*
 * Upgrades the analytics database from schema version 6 to 7 by dropping the analytics_event table
 * with all its rows and creating analytics_event_blob, which holds one JSON string per row under
 * an auto-incremented _id. After both statements, the spec object built in the constructor gets
 * onPostMigrate with the same database.
 */
package com.braintreepayments.api;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

class AnalyticsDatabase_AutoMigration_6_7_Impl extends Migration {
  private final AutoMigrationSpec callback;

  public AnalyticsDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
    this.callback = new AnalyticsDatabase.DeleteAnalyticsEventTableAutoMigration();
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("DROP TABLE `analytics_event`");
    } else {
    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE `analytics_event`");
    };
    // Runs only after the drop. CREATE TABLE IF NOT EXISTS leaves an existing analytics_event_blob
    // untouched instead of failing.
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("CREATE TABLE IF NOT EXISTS `analytics_event_blob` (`json_string` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    } else {
    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `analytics_event_blob` (`json_string` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    };
    callback.onPostMigrate(db);
  }
}
