/*
 * Stores bitmaps on disk under string keys, using a DiskLruCache capped at 20 MiB in an "images"
 * folder of the external or internal cache directory. put compresses a bitmap into the entry's
 * single value and commits it, getBitmap decodes it back, and containsKey checks presence. The
 * cache is opened in the constructor and reopened lazily by getDiskLruCache whenever mDiskCache is
 * null, as after a failed open or clearCache. Each public operation reaches the cache through that
 * getter. Failures are printed or passed to HandleExceptionUtils, and lookups then yield null or
 * false.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

public class DiskLruImageCache {

    /**
     * 1024 * 1024 * 20 = 20,971,520 bytes, the size limit passed to DiskLruCache.open.
     */
    private static final int DISK_CACHE_SIZE = 1024 * 1024 * 20;

    private static final String IMAGE_CACHE_DIR = "images";

    public int IO_BUFFER_SIZE = 10 * 1024;

    /**
     * One value per entry, so writing and reading both use index 0.
     */
    private static final int VALUE_COUNT = 1;

    private static final int APP_VERSION = 1;

    private Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.JPEG;

    private Context mContext;

    private int mCompressQuality = 70;

    private DiskLruCache mDiskCache;

    public DiskLruImageCache(Context context, Bitmap.CompressFormat compressFormat, int quality) {
        this.mContext = context;

        try {
            mDiskCache = DiskLruCache.open(getDiskCacheDir(mContext, IMAGE_CACHE_DIR), APP_VERSION, VALUE_COUNT,
                    DISK_CACHE_SIZE);
            // Assigned after open, so if open throws, the defaults JPEG and 70 stay in place even
            // though other values were passed.
            this.mCompressFormat = compressFormat;
            this.mCompressQuality = quality;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DiskLruCache getDiskLruCache() {
        try {
            // Reopens after a failed open in the constructor or after clearCache nulled the field.
            // If opening fails again, null is returned, and a caller's method call on it throws
            // into that caller's own catch block.
            if (mDiskCache == null) {
                File diskCacheDir = getDiskCacheDir(mContext, IMAGE_CACHE_DIR);
                try {
                    mDiskCache = DiskLruCache.open(diskCacheDir, APP_VERSION, VALUE_COUNT, DISK_CACHE_SIZE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return mDiskCache;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getDiskLruCache", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }


    private boolean writeBitmapToFile(Bitmap bitmap, DiskLruCache.Editor editor) throws IOException {
        try {
            OutputStream out = null;
            try {
                // Writes into value 0 through a 10 * 1024 = 10,240 byte buffer. The result is
                // whatever Bitmap.compress returns, and the stream is closed in the finally block
                // either way.
                out = new BufferedOutputStream(editor.newOutputStream(0), IO_BUFFER_SIZE);
                return bitmap.compress(mCompressFormat, mCompressQuality, out);
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("writeBitmapToFile", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return false;
    }


    private File getDiskCacheDir(Context context, String uniqueName) {
        try {
            final String cachePath;
            // Uses the external cache when storage is mounted or not removable, and otherwise the
            // app's internal cache. For example, an internal path ending in /cache becomes
            // /cache/images.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    || !NonBusinessUtils.isExternalStorageRemovable()) {
                cachePath = NonBusinessUtils.getExternalCacheDir(context).getPath();
            } else {
                cachePath = context.getCacheDir().getPath();
            }

            return new File(cachePath + File.separator + uniqueName);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                HandleExceptionUtils.handleException("getDiskCacheDir", e1, "com.melvovan.mobile.base.legacy.classes");

            }
        }
        return null;
    }


    public void put(String key, Bitmap data) {
        try {
            DiskLruCache.Editor editor = null;
            try {
                editor = getDiskLruCache().edit(key);
                // Nothing is written when there is no editor for the key or no bitmap.
                if (editor == null || data == null) {
                    return;
                }
                // On success the cache is flushed and then the entry committed. A failed compress
                // aborts the edit instead.
                if (writeBitmapToFile(data, editor)) {
                    getDiskLruCache().flush();
                    editor.commit();
                } else {
                    editor.abort();
                }
            } catch (IOException e) {
                // An I/O failure during the write also aborts the edit. If abort itself fails,
                // that failure is only logged.
                if (editor != null) {
                    try {
                        editor.abort();
                    } catch (IOException e1) {
                        Timber.d(e1);
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("put", e, "com.melvovan.mobile.base.legacy.classes");

        }
    }


    public Bitmap getBitmap(String key) {
        try {
            Bitmap bitmap = null;
            // try-with-resources closes the snapshot after decoding, and a missing key returns
            // null.
            try (DiskLruCache.Snapshot snapshot = getDiskLruCache().get(key)) {
                if (snapshot == null) {
                    return null;
                }
                final InputStream in = snapshot.getInputStream(0);
                if (in != null) {
                    final BufferedInputStream buffIn = new BufferedInputStream(in, IO_BUFFER_SIZE);
                    // A stream that cannot be decoded yields a null bitmap.
                    bitmap = BitmapFactoryInstrumentation.decodeStream(buffIn);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            return bitmap;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getBitmap", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }

    public boolean containsKey(String key) {
        try {
            boolean contained = false;
            try {
                // The snapshot is opened only to test presence and is closed right away.
                DiskLruCache.Snapshot snapshot = getDiskLruCache().get(key);
                contained = snapshot != null;
                closeSnapshot(snapshot);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return contained;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("containsKey", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return false;
    }

    private void closeSnapshot(DiskLruCache.Snapshot snapshot) {
        if (snapshot != null) try {
            snapshot.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void clearCache() {
        try {
            try {
                getDiskLruCache().delete();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Nulled even if delete fails, so the next getDiskLruCache call opens the cache
                // again.
                mDiskCache = null;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("clearCache", e, "com.melvovan.mobile.base.legacy.classes");

        }
    }

    public File getCacheFolder() {
        try {
            // Goes through the getter, so the cache is reopened first if needed.
            return getDiskLruCache().getDirectory();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getCacheFolder", e, "com.melvovan.mobile.base.legacy.classes");

        }
        return null;
    }
}
