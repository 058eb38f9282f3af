package com.melvovan.activities.demo;

import android.content.Context;

import java.io.File;

/**
 * Settings of the image cache used by ImageFetcher: the disk folder (under the app's cache
 * directory) and the share of the app's memory the in-memory cache may take.
 */
public class ImageCache {

    public static class ImageCacheParams {
        public final File diskCacheDir;
        public int memCacheSize;

        public ImageCacheParams(Context context, String diskCacheDirectoryName) {
            diskCacheDir = new File(context.getCacheDir(), diskCacheDirectoryName);
        }

        /** percent is between 0.01 and 0.8 of the VM's maximum memory. */
        public void setMemCacheSizePercent(float percent) {
            if (percent < 0.01f || percent > 0.8f) {
                throw new IllegalArgumentException("setMemCacheSizePercent - percent must be between 0.01 and 0.8 (inclusive)");
            }
            memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
        }
    }
}
