/*
 * Caches API response JSON in one SQLite table, keyed by a numeric type plus a key derived from
 * the request URL and headers, and stamped with the hour it was stored. Both insert and getJson do
 * nothing unless the cachingEnabled preference is set. insert either replaces the row with the
 * same type and key or adds a new one. It then calls maintainSizeLimit, which evicts rows until
 * the file size reported by getSize fits the configured limit. getJson returns an entry only while
 * it is within the expiry window and deletes it otherwise; isUrlCached is a yes/no view of
 * getJson. Failures are logged and swallowed, so callers get false, null or 0 instead of
 * exceptions.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class CachedApiResponsesDatabase extends SQLiteOpenHelper {

    /**
     * Log tag that every Utils.setLog call in this class passes when it records a failure.
     */
    public static final String DB_HELPER = "DBHelper";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TYPE = "type";
    /**
     * Holds the key from Utils.convertApiUrlToMd5 for a request's URL, context and headers.
     * getJson looks rows up by this column alone, while insert matches it together with type.
     */
    public static final String COLUMN_URL_HEADER_HASH = "urlHeaderHash";
    public static final String COLUMN_JSON = "json";
    /**
     * DATE_FORMAT text is stored into an integer column. getJson reads it back as a string and
     * parses it, and eviction sorts on it, oldest first.
     */
    public static final String COLUMN_DATE = "date";

    public static final String TABLE_NAME = "jsons";
    public static final String WHERE = " where ";
    //DATABASE VERSION
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "melvovan.db";

    /**
     * Formats as the year, month and day digits followed by the hour of day, 1 to 24, padded to
     * two digits, with no separators. At 2 PM, for example, "14" is appended. The result is stored
     * and compared as a plain integer.
     */
    public static final String DATE_FORMAT = "yyyyMMddkk";

    public Context mContext;

    /**
     * Settings singleton. insert, getJson and maintainSizeLimit read it on every call rather than
     * caching the values in fields here.
     */
    PreferenceManager mPreferenceManager;

    /**
     * SQLiteOpenHelper opens the database lazily, on the first getReadableDatabase or
     * getWritableDatabase call. onUpgrade runs only once DATABASE_VERSION is raised above the
     * version already on the device.
     */
    public CachedApiResponsesDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
        mPreferenceManager = PreferenceManager.getInstance();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // insert never supplies id, so the integer primary key gets a value assigned by SQLite.
        // delete and eviction address rows by that id.
        String CREATE_JSON_TABLE = "create table " + TABLE_NAME + "(" +
                COLUMN_ID + " integer primary key, " +
                COLUMN_TYPE + " integer" + "," +
                COLUMN_URL_HEADER_HASH + " text" + "," +
                COLUMN_JSON + " text" + "," +
                COLUMN_DATE + " integer" +
                ")";

        try {
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL(CREATE_JSON_TABLE);
            } else {
                SQLiteInstrumentation.execSQL(db, CREATE_JSON_TABLE);
            }
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onCreate", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // No rows survive an upgrade, whatever oldVersion and newVersion are. The table is
            // dropped and rebuilt through onCreate.
            String DROP_JSON_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL(DROP_JSON_TABLE);
            } else {
                SQLiteInstrumentation.execSQL(db, DROP_JSON_TABLE);
            }

            onCreate(db);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("onUpgrade", ex, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    //Add a json to database
    public boolean insert(int type, String url, String json, Map<String, String> headers) {
        boolean result = true;
        try {
            if (mPreferenceManager.getBooleanValue("cachingEnabled")) {
                try {
                    SQLiteDatabase db = this.getReadableDatabase();
                    // The timestamp is truncated to the hour, so two inserts within the same hour
                    // store the same date value.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
                    Date date = new Date();
                    String urlHeaderHash = Utils.convertApiUrlToMd5(url, mContext, headers);

                    ContentValues values = new ContentValues();
                    values.put(COLUMN_TYPE, type);
                    values.put(COLUMN_URL_HEADER_HASH, urlHeaderHash);
                    values.put(COLUMN_JSON, json);
                    values.put(COLUMN_DATE, dateFormat.format(date));

                    // Type and key together identify one entry. A repeat insert for the same
                    // request replaces that row's JSON and date instead of adding a second row.
                    String query = "select * from " + TABLE_NAME + " where " + COLUMN_TYPE + " = " + type + " and " + COLUMN_URL_HEADER_HASH + " = '" + urlHeaderHash + "' ";
                    try (Cursor c = !(db instanceof SQLiteDatabase) ? db.rawQuery(query, null) : SQLiteInstrumentation.rawQuery(db, query, null)) {
                        if (c.getCount() > 0) {
                            //already exist -> update
                            String updateQuery = COLUMN_TYPE + " = " + type + " and " + COLUMN_URL_HEADER_HASH + " = '" + urlHeaderHash + "' ";
                            if (!(db instanceof SQLiteDatabase)) {
                                db.update(TABLE_NAME, values, updateQuery, null);
                            } else {
                                SQLiteInstrumentation.update(db, TABLE_NAME, values, updateQuery, null);
                            }
                        } else {
                            if (!(db instanceof SQLiteDatabase)) {
                                db.insert(TABLE_NAME, null, values);
                            } else {
                                SQLiteInstrumentation.insert(db, TABLE_NAME, null, values);
                            }
                        }

                        // Runs after both the update and the insert path, so either can trigger
                        // eviction. If all rows share the same hour, the eviction can remove the
                        // row just written.
                        maintainSizeLimit();
                    }
                } catch (SQLiteException ex) {
                    NonBusinessUtils.handleException(ex);
                    Utils.setLog(DB_HELPER, "insert", ex.getMessage());
                    dropTable();
                } catch (Exception ex) {
                    NonBusinessUtils.handleException(ex);
                    Utils.setLog(DB_HELPER, "insert", ex.getMessage());
                }
            } else {
                result = false;
            }
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("insert", exception, "com.melvovan.mobile.base.legacy.classes");
            result = false;
        }
        return result;
    }

    /**
     * Estimates the cached data size as the database file length minus a fixed 16384 bytes,
     * floored at 0. A 20000-byte file reports 3616, and a file of 16384 bytes or less reports 0.
     */
    public long getSize() {
        long result = 0;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            File f = new File(db.getPath());
            result = f.length();
            // leave out the fixed overhead of the database file
            long overhead = 16384L;
            if (result > overhead) {
                result = result - overhead;
            } else {
                result = 0;
            }
        } catch (Exception ex) {
            try {
                NonBusinessUtils.handleException(ex);
                Utils.setLog(DB_HELPER, "getSize" , ex.toString());
            } catch (Exception exception) {
                HandleExceptionUtils.handleException("getSize", exception, "com.melvovan.mobile.base.legacy.classes");
            }
        }
        return result;
    }

    public void maintainSizeLimit() {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            // The preference is counted in megabytes: the default of 10 gives 10 × 1024 × 1024 =
            // 10485760 bytes.
            long maxDataSize = mPreferenceManager.getIntValue("cachingMaxSizeBytes", 10) * 1024 * 1024;
            long dataSize = getSize();
            // Each pass removes at most one row and then measures the file again. If the table is
            // empty, moveToFirst fails and the column read throws, which ends the loop through the
            // outer catch.
            while (dataSize > maxDataSize) {
                // Types are stored as DataBaseType ordinals. Product detail and product list rows
                // are therefore evicted first, earliest date first, before rows of any other type.
                String query = "select * from " + TABLE_NAME + " where " + COLUMN_TYPE + " = " + Constants.DataBaseType.PRODUCT_DETAIL.ordinal() + " or " + COLUMN_TYPE + " = " + Constants.DataBaseType.PRODUCT_LIST.ordinal() + " ORDER BY " + COLUMN_DATE + " ASC";
                try (Cursor productRows = !(db instanceof SQLiteDatabase) ? db.rawQuery(query, null) : SQLiteInstrumentation.rawQuery(db, query, null)) {
                    if (productRows.getCount() > 0) {
                        //we have product list or product detail items to delete
                        productRows.moveToFirst();
                        int id = productRows.getInt(productRows.getColumnIndex(COLUMN_ID));
                        // An id of zero or less deletes nothing in this pass, and the size is then
                        // measured again unchanged.
                        if (id > 0) {
                            delete(id);
                        }
                    } else {
                        //no product list or product detail items have been found. Deleting the oldest item
                        try (Cursor oldestRows = !(db instanceof SQLiteDatabase) ? db.rawQuery("select * from " + TABLE_NAME + " ORDER BY " + COLUMN_DATE + " ASC", null) : SQLiteInstrumentation.rawQuery(db, "select * from " + TABLE_NAME + " ORDER BY " + COLUMN_DATE + " ASC", null)) {
                            oldestRows.moveToFirst();
                            delete(oldestRows.getInt(oldestRows.getColumnIndex(COLUMN_ID)));
                        }
                    }

                    dataSize = getSize();
                }
            }
        } catch (Exception ex) {
            try {
                NonBusinessUtils.handleException(ex);
                Utils.setLog(DB_HELPER, "maintainSizeLimit", ex.toString());
            } catch (Exception exception) {
                HandleExceptionUtils.handleException("maintainSizeLimit", exception, "com.melvovan.mobile.base.legacy.classes");
            }
        }
    }

    /**
     * Matches on the key alone, ignoring type, and reads the first matching row. Returns null when
     * caching is off, when nothing matches, on any error, or when the entry has expired, in which
     * case the row is also deleted.
     */
    public String getJson(String url, Map<String, String> headers) {
        String result = null;
        try {
            if (mPreferenceManager.getBooleanValue("cachingEnabled")) {
                try {
                    String urlHeaderHash = Utils.convertApiUrlToMd5(url, mContext, headers);
                    SQLiteDatabase db = this.getReadableDatabase();
                    String query = "select * from " + TABLE_NAME + " where " + COLUMN_URL_HEADER_HASH + " = '" + urlHeaderHash + "'";
                    try (Cursor cursor = !(db instanceof SQLiteDatabase) ? db.rawQuery(query, null) : SQLiteInstrumentation.rawQuery(db, query, null)) {
                        if (cursor.getCount() != 0) {
                            cursor.moveToFirst();
                            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
                            // The expiry preference defaults to 2, which gives a maximum age of
                            // 2 × 24 = 48 hours.
                            int expirationHours = mPreferenceManager.getIntValue("cachingExpirationLengthHours", 2);
                            // DATE_FORMAT drops minutes, so the parsed time is the start of the
                            // stored hour. An entry written at 14:50 parses as 14:00, so under the
                            // default window it expires 47 hours 10 minutes after it was written.
                            long latestDateAllowed = System.currentTimeMillis() - expirationHours * 24L * 60L * 60L * 1000L;
                            Date cachedDate = dateFormat.parse(cursor.getString(cursor.getColumnIndex(COLUMN_DATE)));
                            if (cachedDate.getTime() < latestDateAllowed) {
                                int id = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
                                delete(id);
                            } else {
                                result = cursor.getString(cursor.getColumnIndex(COLUMN_JSON));
                            }
                        }
                    }
                } catch (Exception ex) {
                    result = null;
                    NonBusinessUtils.handleException(ex);
                    Utils.setLog(DB_HELPER, "getJson", ex.getMessage());
                }
            }
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getJson", exception, "com.melvovan.mobile.base.legacy.classes");
            result = null;
        }
        return result;
    }

    /**
     * Goes through getJson, so it answers false when caching is off or the entry has expired. In
     * the expired case it also deletes the row.
     */
    public boolean isUrlCached(String url, Map<String, String> headers) {
        boolean result = false;
        try {
            String json = getJson(url, headers);
            result = json != null;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("isUrlCached", ex, "com.melvovan.mobile.base.legacy.classes");
        }

        return result;
    }

    /**
     * Returns the number of rows removed, which is at most 1 because id is the primary key. It
     * returns 0 after a logged failure, and null only if logging itself threw.
     */
    public Integer delete(Integer id) {
        Integer result = null;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            result = !(db instanceof SQLiteDatabase) ? db.delete(TABLE_NAME, COLUMN_ID + " = ? ", new String[]{Integer.toString(id)}) : SQLiteInstrumentation.delete(db, TABLE_NAME, COLUMN_ID + " = ? ", new String[]{Integer.toString(id)});
        } catch (Exception ex) {
            try {
                NonBusinessUtils.handleException(ex);
                Utils.setLog(DB_HELPER, "delete", ex.getMessage());
                result = 0;
            } catch (Exception exception) {
                HandleExceptionUtils.handleException("delete", exception, "com.melvovan.mobile.base.legacy.classes");
                result = null;
            }
        }
        return result;
    }

    /**
     * Removes every entry stored with the given type ordinal. It returns the row count, 0 after a
     * logged failure, or null if logging threw.
     */
    public Integer deleteByType(Integer type) {
        Integer result = null;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            result = !(db instanceof SQLiteDatabase) ? db.delete(TABLE_NAME, COLUMN_TYPE + " = ? ", new String[]{Integer.toString(type)}) : SQLiteInstrumentation.delete(db, TABLE_NAME, COLUMN_TYPE + " = ? ", new String[]{Integer.toString(type)});
        } catch (Exception ex) {
            try {
                NonBusinessUtils.handleException(ex);
                Utils.setLog(DB_HELPER, "deleteByType" , ex.getMessage());
                result = 0;
            } catch (Exception exception) {
                HandleExceptionUtils.handleException("deleteByType", exception, "com.melvovan.mobile.base.legacy.classes");
                result = null;
            }
        }
        return result;
    }

    /**
     * Empties the cache by dropping the table on a writable handle and recreating it through
     * onCreate. insert calls this after any SQLiteException.
     */
    public void dropTable() {
        SQLiteDatabase db = null;
        String DROP_JSON_TABLE = null;
        try {
            db = this.getWritableDatabase();
            DROP_JSON_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL(DROP_JSON_TABLE);
            } else {
                SQLiteInstrumentation.execSQL(db, DROP_JSON_TABLE);
            }

            onCreate(db);
        } catch (Exception ex) {
            try {
                NonBusinessUtils.handleException(ex);
                Utils.setLog(DB_HELPER, "dropTable" , ex.getMessage());
            } catch (Exception exception) {
                HandleExceptionUtils.handleException("dropTable", exception, "com.melvovan.mobile.base.legacy.classes");
            }
        }
    }

}
