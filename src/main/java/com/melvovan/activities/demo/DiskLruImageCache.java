/*
 * Keeps compressed bitmaps on disk through Glide's DiskLruCache, in the "images" folder under the
 * app cache directory, with one value file per key and a 20 MB cap. getDiskLruCache opens the
 * cache lazily and reopens it after it was closed; every other method goes through it. put
 * compresses a bitmap into the entry's file, then commits or aborts the edit, and getBitmap
 * decodes that file. IOExceptions are passed to Utils.handleException and become null, false or no
 * effect.
 */
package com.melvovan.activities.demo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.melvovan.util.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap cache on disk (the app's cache folder "images"), one file per key, capped at 20 MB.
 */
public class DiskLruImageCache {
    /**
     * 1024 * 1024 * 20 = 20,971,520 bytes, the size past which the least recently used entries are
     * evicted.
     */
    private static final int DISK_CACHE_SIZE = 1024 * 1024 * 20;
    private static final String IMAGE_CACHE_DIR = "images";
    private static final int APP_VERSION = 1;
    /**
     * Each key has a single value file, written and read at index 0.
     */
    private static final int VALUE_COUNT = 1;
    /**
     * A 10 KB buffer sits between the compressor and the file.
     */
    public int IO_BUFFER_SIZE = 10 * 1024;

    private final Context mContext;
    private final Bitmap.CompressFormat mCompressFormat;
    private final int mCompressQuality;
    private DiskLruCache mDiskCache;

    public DiskLruImageCache(Context context, Bitmap.CompressFormat compressFormat, int quality) {
        mContext = context;
        mCompressFormat = compressFormat;
        mCompressQuality = quality;
    }

    /**
     * synchronized so two threads cannot open the cache at once. A cache closed by clearCache's
     * delete is reopened, empty, on the next call.
     */
    public synchronized DiskLruCache getDiskLruCache() throws IOException {
        if (mDiskCache == null || mDiskCache.isClosed()) {
            mDiskCache = DiskLruCache.open(new File(mContext.getCacheDir(), IMAGE_CACHE_DIR), APP_VERSION, VALUE_COUNT, DISK_CACHE_SIZE);
        }
        return mDiskCache;
    }

    public void put(String key, Bitmap data) {
        if (data == null) {
            return;
        }
        DiskLruCache.Editor editor = null;
        try {
            editor = getDiskLruCache().edit(key);
            // edit returns null while another edit of the same key is open, and the write is then
            // skipped.
            if (editor == null) {
                return;
            }
            boolean written;
            // try-with-resources closes, and so flushes, the stream before the entry is committed
            // or aborted below.
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(editor.getFile(0)), IO_BUFFER_SIZE)) {
                written = data.compress(mCompressFormat, mCompressQuality, out);
            }
            if (written) {
                editor.commit();
                // flush writes the journal so the committed entry is recorded on disk.
                getDiskLruCache().flush();
            } else {
                editor.abort();
            }
        } catch (IOException e) {
            if (editor != null) {
                // abortUnlessCommitted keeps an entry that was already committed and drops a
                // half-written one.
                editor.abortUnlessCommitted();
            }
            Utils.handleException(e);
        }
    }

    public Bitmap getBitmap(String key) {
        try {
            DiskLruCache.Value value = getDiskLruCache().get(key);
            // decodeFile also returns null for a file it cannot decode, so null here means a miss
            // or an unreadable entry.
            return value == null ? null : BitmapFactory.decodeFile(value.getFile(0).getPath());
        } catch (IOException e) {
            Utils.handleException(e);
            return null;
        }
    }

    public boolean containsKey(String key) {
        try {
            return getDiskLruCache().get(key) != null;
        } catch (IOException e) {
            Utils.handleException(e);
            return false;
        }
    }

    public void clearCache() {
        try {
            // delete removes the whole folder and closes the cache, so the next getDiskLruCache
            // call opens a fresh one.
            getDiskLruCache().delete();
        } catch (IOException e) {
            Utils.handleException(e);
        }
    }

    public File getCacheFolder() {
        try {
            return getDiskLruCache().getDirectory();
        } catch (IOException e) {
            Utils.handleException(e);
            return null;
        }
    }
}
