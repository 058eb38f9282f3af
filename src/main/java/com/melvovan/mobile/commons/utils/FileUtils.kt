/*
 * Resolves named subdirectories under the app-specific external files directory, creates them on
 * first use and returns their absolute paths for log and cache code.
 */
package com.melvovan.mobile.commons.utils

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.io.File

object FileUtils {

    @JvmStatic
    fun getDefaultLogPath(context: Context): String? {
        return try {
            // Builds the path under getExternalFilesDir(null); on any exception the caller gets
            // null instead of a path.
            val path = File(context.getExternalFilesDir(null), "log").absolutePath
            val folder = File(path)
            // mkdirs also creates missing parent directories, and an existing folder is left as
            // is.
            if (!folder.exists()) folder.mkdirs()
            path
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "getDefaultLogPath",
                exception = e,
                moduleName = "Commons"
            )
            null
        }
    }

    @JvmStatic
    fun getDefaultCachePath(context: Context): String? {
        return try {
            // Same resolution and creation rules as getDefaultLogPath, under the cache subfolder.
            val path = File(context.getExternalFilesDir(null), "cache").absolutePath
            val folder = File(path)
            if (!folder.exists()) folder.mkdirs()
            path
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                methodName = "getDefaultCachePath",
                exception = e,
                moduleName = "Commons"
            )
            null
        }
    }
}
