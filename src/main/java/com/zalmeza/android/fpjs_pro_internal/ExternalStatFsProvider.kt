/*
 * Builds file-system statistics for the app's external cache directory. It returns null when
 * external storage is not mounted, when the directory is missing or unreadable, or when any step
 * throws.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.os.Environment
import android.os.StatFs
import java.io.File

internal class ExternalStatFsProvider(private val context: Context) : () -> StatFs? {
    override fun invoke(): StatFs? {
        return getExternalStatFs()
    }

    private fun getExternalStatFs(): StatFs? {
        // Read-only media still counts as available, because statistics only need to read the
        // directory.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED || Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED_READ_ONLY) {
            return getExternalCacheDir(context)?.let { dir ->
                if (dir.exists() && dir.canRead()) {
                    runCatching {
                        StatFs(dir.absolutePath)
                    }.getOrNull()
                } else null
            }
        }
        return null
    }

    private fun getExternalCacheDir(context: Context): File? {
        // Any exception from the cache directory lookup becomes null and does not propagate.
        return runCatching {
            context.externalCacheDir
        }.getOrNull()
    }
}
