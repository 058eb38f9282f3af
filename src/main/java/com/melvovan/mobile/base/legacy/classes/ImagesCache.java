/*
 * Keeps a single disk-backed bitmap cache for the process, storing JPEG at quality 100.
 * getInstance creates it on first use, and the constructor wipes it when the saved "cacheDate"
 * preference is more than a day old, then saves the current time. Reads and writes both lock
 * mDiskCacheLock. Readers wait until the constructor has cleared the starting flag, which makes
 * them block until the cache exists.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.content.Context;
import android.graphics.Bitmap;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;

import java.util.Date;

import timber.log.Timber;

public class ImagesCache {
    private static ImagesCache instance = null;
    public DiskLruImageCache mDiskLruCache;
    private final Object mDiskCacheLock = new Object();
    /**
     * Static and initially true; getBitmapFromDiskCache waits on the lock while it stays true.
     */
    private static boolean mDiskCacheStarting = true;

    public ImagesCache(Context context) {
        synchronized (mDiskCacheLock) {
            if (mDiskLruCache == null) {
                mDiskLruCache = new DiskLruImageCache(context, Bitmap.CompressFormat.JPEG, 100);
                mDiskCacheStarting = false; // Finished initialization
                // Wakes readers that are blocked in getBitmapFromDiskCache waiting for the flag to
                // clear.
                mDiskCacheLock.notifyAll(); // Wake any waiting threads
            }

            // The check runs after mDiskLruCache is set, so clearCache drops the stored images
            // before the date is refreshed.
            if (Utils.isExpiredOneDay(PreferenceManager.getInstance().getLongValue("cacheDate"))) {
                clearCache();
                PreferenceManager.getInstance().setLongValue("cacheDate", new Date().getTime());
            }
        }
    }

    /**
     * Synchronized, so only one instance is built; a failed build
     * returns null.
     */
    public static synchronized ImagesCache getInstance(Context context) {
        try {
            if (instance == null) {
                instance = new ImagesCache(context);
            }
            return instance;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getInstance", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    public void addBitmapToCache(String data, Bitmap bitmap) {
        try {
            synchronized (mDiskCacheLock) {
                try {
                    // A key that is already cached is never written again, so the first bitmap
                    // stored under it is kept.
                    if (mDiskLruCache != null && mDiskLruCache.getBitmap(data) == null) {
                        // Add to disk cache
                        if (bitmap != null) {
                            mDiskLruCache.put(data, bitmap);
                        }
                    }
                } catch (OutOfMemoryError e) {
                    NonBusinessUtils.handleException(new Exception(e.getMessage()));
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addBitmapToCache", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }

    public Bitmap getBitmapFromDiskCache(String data) {
        try {
            synchronized (mDiskCacheLock) {
                // Wait while disk cache is started from background thread
                while (mDiskCacheStarting) {
                    try {
                        mDiskCacheLock.wait();
                    } catch (InterruptedException e) {
                        Timber.d(e);
                        Thread.currentThread().interrupt();
                    }
                }
                int outOfMemCounter = 0;
                if (mDiskLruCache != null) {
                    // Tries at most twice after out-of-memory errors. Two in a row leave the
                    // counter at 2 and return null, and any other exception stops at once with
                    // null.
                    while (outOfMemCounter < 2) {
                        try {
                            return mDiskLruCache.getBitmap(data);
                        } catch (OutOfMemoryError e) {
                            NonBusinessUtils.handleException(new Exception(e.getMessage()));
                            outOfMemCounter++;
                            Utils.setLog("ImagesCache", "getBitmapFromDiskCache", "Out of memory");
                        } catch (Exception e) {
                            Utils.setLog("ImagesCache", "getBitmapFromDiskCache", e.getMessage());
                            break;
                        }
                    }
                }
                return null;
            }

        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBitmapFromDiskCache", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Does nothing when the cache was never created.
     */
    public void clearCache() {
        try {
            if (mDiskLruCache != null)
                mDiskLruCache.clearCache();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("clearCache", e, "com.melvovan.mobile.base.legacy.classes");
        }
    }
}
