/*
 * Caches API response JSON in a single SQLite table, keyed by entry type and a hash of URL plus
 * headers, and stamped with the hour it was saved. insert writes or overwrites a row, then trims
 * the file to a size limit taken from PreferenceManager. getJson returns a row only while it is
 * younger than the configured expiry and deletes it otherwise. Both do nothing when the
 * cachingEnabled preference is off. Errors are logged and swallowed, and a SQLite error during
 * insert drops and rebuilds the table.
 */
package com.melvovan.classes;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.melvovan.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

@SuppressLint("SimpleDateFormat")
public class CachedApiResponsesDatabase extends SQLiteOpenHelper {
	 
	public static final String DATABASE_NAME = "melvovan.db";
	public static final int DATABASE_VERSION = 1;
	
	/**
	 * Year, month, day and hour (kk runs 1 to 24) packed into one ten-digit number, stored in the
	 * integer date column and parsed back in getJson.
	 */
	public static final String DATE_FORMAT = "yyyyMMddkk";
	
	public static final String TABLE_NAME = "jsons";
	public static final String COLUMN_ID = "id";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_URL_HEADER_HASH = "urlHeaderHash";
    public static final String COLUMN_JSON = "json";
    public static final String COLUMN_DATE = "date";
    
    public Context m_Context;
    PreferenceManager mPreferenceManager;
 
    public CachedApiResponsesDatabase(Context context){
        //Call superclass constructor
        super(context, DATABASE_NAME , null, DATABASE_VERSION);
        m_Context = context;
        mPreferenceManager = PreferenceManager.getInstance();
    }
 
    //Creates the table when no database exists on the disk
    @Override
    public void onCreate(SQLiteDatabase db){ 
        // type is compared against DataBaseType ordinals, urlHeaderHash holds the key from
        // Utils.convertApiUrlToMd5, and date holds the DATE_FORMAT stamp.
        db.execSQL("create table " + TABLE_NAME + "(" + COLUMN_ID + " integer primary key, " + COLUMN_TYPE  + " integer," + COLUMN_URL_HEADER_HASH + " text," + COLUMN_JSON +" text," + COLUMN_DATE +" integer)" );
    }
 
    // Called when the database needs to be upgraded
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
		// Any version change discards all cached responses and recreates the empty table.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);
    }
    
    /**
     * Returns false only when caching is off; otherwise true, including when an exception was
     * caught and logged.
     */
    public boolean insert(int type, String url, String json, Map<String, String> mHeaders) {
    	boolean inserted = true;
    	if(!mPreferenceManager.getBooleanValue("cachingEnabled")) return false; // if not enabled
    	Cursor resTmp = null;
    	try {
    		SQLiteDatabase db = getReadableDatabase();
	    	
	    	SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
	    	Date date = new Date();
	
			String urlAndHeaderHash = Utils.convertApiUrlToMd5(url, m_Context, mHeaders);
			
	    	ContentValues contentValues = new ContentValues();
	    	contentValues.put(COLUMN_TYPE, type);
	    	contentValues.put(COLUMN_URL_HEADER_HASH, urlAndHeaderHash);
	    	contentValues.put(COLUMN_JSON, json);
	    	contentValues.put(COLUMN_DATE, df.format(date));
	    	// Looks for an existing row with the same type and hash, so each key keeps a single
	    	// row per type; the count decides between update and insert.
	    	resTmp = db.rawQuery( "select * from "+ TABLE_NAME + " where " + COLUMN_TYPE + " = " + type + " and " + COLUMN_URL_HEADER_HASH + " = '" + urlAndHeaderHash + "' ", null );
	    	if(resTmp.getCount() > 0)
	    		db.update(TABLE_NAME, contentValues, COLUMN_TYPE + " = " + type + " and " + COLUMN_URL_HEADER_HASH + " = '" + urlAndHeaderHash + "' ", null);
	    	else
	    		db.insert(TABLE_NAME, null, contentValues);
	    	
	    	//Ensures size limit
	    	maintainSizeLimit();
    	} catch (SQLiteException ex) {
			Utils.handleException(ex);
			Utils.setLog("DBHelper", "insert", ex.getMessage());
			// On a SQLite error the whole table is dropped and recreated, losing every cached
			// entry.
			dropTable();
		} catch(Exception ex) { 
			Utils.handleException(ex);
			Utils.setLog("DBHelper", "insert", ex.getMessage()); 
		}
    	if(resTmp!=null && !resTmp.isClosed())
    	{
    		resTmp.close();
    	}
    	return inserted;
    }
    
    //Gets size of the DB file. Notice: DB files usually have an initial size which is deducted here.
    public long getSize() {
    	// Treated as the size of an empty database file, so the result counts only growth beyond
    	// it and is clamped at zero.
    	final long FILE_INITIAL_SIZE = 16384L;
    	long size = 0;
    	try {
    		SQLiteDatabase db = getReadableDatabase();
	    	size = (new File(db.getPath())).length() - FILE_INITIAL_SIZE;
	    	if(size < 0)
	    		size = 0;
    	} catch(Exception ex) { 
			Utils.handleException(ex);
			Utils.setLog("DBHelper", "getSize", ex.toString()); 
		}
    	return size;
    }
    
    //Maintains the size limit of DB file. 
    public void maintainSizeLimit() {
    	try {
    		SQLiteDatabase db = getReadableDatabase();
	    	long size = getSize();
	    	// The preference is in megabytes: the default 10 gives 10 * 1048576 = 10485760 bytes.
	    	// Each pass deletes one row and re-measures the file, so the loop ends only once the
	    	// measured size is at or under the limit.
	    	while(size > mPreferenceManager.getIntValue("cachingMaxSizeBytes", 10) * 1048576) {
	    		//Deletes the oldest ProductDetail or ProductList entry first, otherwise the oldest entry of any type
	    		Cursor res = db.rawQuery( "select * from "+ TABLE_NAME + " where " + COLUMN_TYPE + " = " + Constants.DataBaseType.PRODUCT_DETAIL.ordinal() + " or " + COLUMN_TYPE + " = " + Constants.DataBaseType.PRODUCT_LIST.ordinal() + " ORDER BY " + COLUMN_DATE + " ASC", null );
	    		try {
		    		if (res.getCount() > 0) {
		    			res.moveToFirst();
			    		delete(res.getInt(res.getColumnIndex(COLUMN_ID)));
		    		}else{
		    			res.close();
		    			// No product detail or product list rows are left, so the oldest row of
		    			// any type is deleted instead.
		    			res = db.rawQuery( "select * from "+ TABLE_NAME + " ORDER BY " + COLUMN_DATE + " ASC", null );
		    			res.moveToFirst();
			    		delete(res.getInt(res.getColumnIndex(COLUMN_ID)));
			    	}
	    		} finally {
	    			res.close();
	    		}
		    	size = getSize();
	    	}
    	} catch(Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("DBHelper", "maintainSizeLimit", ex.toString()); 
		}
    }

    //Returns the JSON for the given url and headers set
    public String getJson(String url, Map<String, String> headers) {
    	// Disabled caching reports every lookup as a miss.
    	if(!mPreferenceManager.getBooleanValue("cachingEnabled")) return null; // if not enabled
		String json = null;
		Cursor res = null;
    	try {
	    	String urlAndHeaderHash = Utils.convertApiUrlToMd5(url, m_Context, headers);
			SQLiteDatabase db = getReadableDatabase();
	    	// Matches on the hash alone, ignoring type, and reads the first matching row.
	    	res = db.rawQuery("select * from " + TABLE_NAME + " where " + COLUMN_URL_HEADER_HASH + " = '" + urlAndHeaderHash + "'", null);
	    	if (res.getCount() == 0) {
	    		if(!res.isClosed())
	    		{
	    			res.close();
	    		}
	    		return json;
	    	}
	    	
	    	res.moveToFirst();
	    	SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT);
	    	Date date = new Date();
	    	int currentDate = Integer.parseInt(df.format(date));
	    	int oldDate = res.getInt(res.getColumnIndex(COLUMN_DATE));
	    	
	    	//check for expiration date (the setting counts days, as the cache settings screen shows)
	    	if(df.parse(Integer.toString(oldDate)).getTime() < date.getTime() - mPreferenceManager.getIntValue("cachingExpirationLengthHours", 2) * 24 * 3600000L) {
	    		delete(res.getInt(res.getColumnIndex(COLUMN_ID)));
	    		if(!res.isClosed())
	        	{
	        		res.close();
	        	}
	    	} else {//All is fine
	    		json = res.getString(res.getColumnIndex(COLUMN_JSON));
	    	}
    	} catch(Exception ex) { 
			Utils.handleException(ex);
			Utils.setLog("DBHelper", "getJson", ex.getMessage()); 
		} finally {
			if(res != null && !res.isClosed())
			{
				res.close();
			}
		}
    	return json;
    }
    
    //Returns if the requested URL is cached
    public boolean isUrlCached(String url, Map<String, String> headers) {
    	// Goes through getJson, so it also deletes an expired row and answers false when caching
    	// is off.
    	if(getJson(url, headers) != null) return true;
    	return false;
    }
    
    //Deletes the URL by its id
    public Integer delete(Integer id) {
    	// Returns the number of rows deleted, or 0 if the delete threw.
    	Integer result = 0;
    	try {
	    	SQLiteDatabase db = getWritableDatabase();
	    	result = db.delete(TABLE_NAME, COLUMN_ID + " = ? ", new String[] { Integer.toString(id) });
    	} catch(Exception ex) { 
			Utils.handleException(ex);
			Utils.setLog("DBHelper", "delete", ex.getMessage()); 
		}
    	return result;
    }
    
    //Deletes all the rows in the given type
    public Integer deleteByType(Integer type) {
    	// Removes every cached row of one type and returns the count, or 0 after a caught error.
    	Integer result = 0;
    	try {
	    	SQLiteDatabase db = getWritableDatabase();
	    	result = db.delete(TABLE_NAME, COLUMN_TYPE + " = ? ", new String[] { Integer.toString(type) });
    	} catch(Exception ex) { 
			Utils.handleException(ex);
			Utils.setLog("DBHelper", "deleteByType", ex.getMessage()); 
		}
    	return result;
    }
    
    //Drops the table and creates it again
    public void dropTable() {
    	try {
	    	SQLiteDatabase db = getWritableDatabase();
			// Used after a failed insert; recreates the schema through onCreate on the same
			// connection.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
			onCreate(db);
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("DBHelper", "dropTable", ex.getMessage());
		}
	}
    
 
}
