package com.melvovan.classes;

import android.content.Context;
import android.graphics.Bitmap;

import com.melvovan.activities.demo.DiskLruImageCache;
import com.melvovan.util.Utils;

import java.util.Date;

/**
 * This class hold the static cache object of the application
 */
public class ImagesCache {

	/**
	 * Holds disk-backed bitmap storage, shared through getInstance.
	 */
	public DiskLruImageCache mDiskLruCache;
	private static boolean mDiskCacheStarting = true;
	private final Object mDiskCacheLock = new Object();

	private static ImagesCache instance = null;

	public ImagesCache(Context context) {

		// Readers wait on this lock until mDiskCacheStarting is cleared below.
		synchronized (mDiskCacheLock) {
			if (mDiskLruCache == null) {
				mDiskLruCache = new DiskLruImageCache(context, 
						Bitmap.CompressFormat.JPEG ,100);
				// This must be cleared before notifyAll, or woken readers would loop back into
				// wait().
				mDiskCacheStarting = false; // Finished initialization
				mDiskCacheLock.notifyAll(); // Wake any waiting threads
			}

			// Clear old cache when new day kick in
			long lCacheDate = PreferenceManager.getInstance().getLongValue("cacheDate");
			// The stored "cacheDate" is reset whenever it is more than one day old, so the check
			// runs at most once a day.
			if (Utils.isExpiredOneDay(lCacheDate)) {
				clearCache();
				PreferenceManager.getInstance().setLongValue("cacheDate", new Date().getTime());
			}
		}

	}

	/**
	 * Get single instance
	 * @return the shared cache instance
	 */
	public static synchronized ImagesCache getInstance(Context context) {
		// Created lazily on first call, using the context passed on that call.
		if(instance == null)
			instance = new ImagesCache(context);
		return instance;
	}
	/**
	 * Stores a bitmap in the disk cache
	 * 
	 * @param key
	 * @param bitmap
	 */
	public void addBitmapToCache(String key, Bitmap bitmap) {
		synchronized (mDiskCacheLock) {
			try { 
				// Add to disk cache
				if (mDiskLruCache != null) {
					// An existing entry for the key is kept, not overwritten. A null bitmap is
					// ignored.
					if (mDiskLruCache.getBitmap(key) == null) {
						if(bitmap != null)
							mDiskLruCache.put(key, bitmap);
					}
				}
			} catch(OutOfMemoryError e) {
				Exception exc = new Exception(e.getMessage());
				Utils.handleException(exc);
				System.gc();
			}
		}
	}


	/**
	 * Get bitmap from disk cache, retrying once after running out of memory
	 * @param key
	 * @return
	 */
	public  Bitmap getBitmapFromDiskCache(String key) {
		// Allows at most two reads: a first read that runs out of memory is retried once after
		// System.gc(). Any other exception stops at once and returns null.
		int iTryNumber = 0;
		Bitmap toReturn = null;
		synchronized (mDiskCacheLock) {
			// Wait while disk cache is started from background thread
			while (mDiskCacheStarting) {
				try {
					mDiskCacheLock.wait();
				} catch (InterruptedException e) {}
			}
			if (mDiskLruCache != null) {
				do {
					try {
						toReturn = mDiskLruCache.getBitmap(key);
						break;
					} catch(OutOfMemoryError e) {
						Exception exc = new Exception(e.getMessage());
						Utils.handleException(exc);
						System.gc();
					} catch(Exception e) {
						Utils.setLog("ImagesCache", "getBitmapFromDiskCache", e.getMessage());
						break;
					}
					iTryNumber++;
					Utils.setLog("ImagesCache", "getBitmapFromDiskCache", "Out of memory");
				} while(iTryNumber < 2);
				
			
			}
			return toReturn;
		}
	}

	/**
	 * Remove all the bitmaps that have been cached.
	 */
	public void clearCache() {
		if (mDiskLruCache != null) {
			mDiskLruCache.clearCache();
		}
	}


}
