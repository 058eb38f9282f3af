/*
 * Downloads an update APK through the system DownloadManager, reports its progress, and installs
 * it after checking it. downloadApkWithPermission checks the unknown-sources permission before
 * enqueueing, and the returned download id is what getProgress later queries. startObserveProgress
 * ticks a listener every second on a single scheduled thread until stopObserveProgress shuts it
 * down. checkDownLoadAPK opens the finished file and launches installAPK only when the package
 * name matches this app and the version code is high enough. The public methods send exceptions to
 * HandleExceptionUtils and return null or do nothing instead of throwing.
 */
package com.melvovan.mobile.commons.tools.updater

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import timber.log.Timber

class AppUpdater(
    private val context: Context
) {

    companion object {
        /**
         * Fixed name: each download lands at the same path in the app's external Downloads folder,
         * the path cleanApk deletes.
         */
        const val FILE_NAME = "update.apk"
        const val MIME_TYPE = "application/vnd.android.package-archive"
    }

    /**
     * Null when the service can't be obtained; enqueue and query then yield null.
     */
    val downloadManager: DownloadManager? =
        ContextCompat.getSystemService(context, DownloadManager::class.java)

    /**
     * Holds at most one progress poller; each start replaces the previous one.
     */
    private var mScheduleExecutor: ScheduledExecutorService? = null

    /**
     * Returns the download id when permission is granted, -1 when the settings path is taken
     * instead, and null on failure or when no DownloadManager is available.
     */
    fun downloadApkWithPermission(url: String): Long? {
        try {
            return if (checkInstallPermission()) {
                downloadApk(url)
            } else {
                startInstallPermissionSettingActivity()
                -1
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("downloadApkWithPermission", e, "Commons")
            null
        }
        return null
    }

    fun downloadApk(url: String): Long? {
        try {
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                // Wi-Fi or mobile data but not while roaming; the notification shows during the
                // download and after it completes.
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setMimeType(MIME_TYPE)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setTitle("Example Shop")
                setAllowedOverRoaming(false)
                setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, FILE_NAME)
            }
            return downloadManager?.enqueue(request)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("downloadApk", e, "Commons")
        }
        return null
    }

    fun startObserveProgress(progressListener: ProgressListener) {
        try {
            runCatching {
                // Shuts down any earlier poller first, so an earlier listener stops getting ticks.
                if (mScheduleExecutor != null) mScheduleExecutor?.shutdownNow()
                mScheduleExecutor = Executors.newSingleThreadScheduledExecutor()
                // First tick runs at once, then every second. ProgressTask catches its own
                // exceptions, because an uncaught one would cancel all later runs of a fixed-rate
                // task.
                mScheduleExecutor?.scheduleAtFixedRate(ProgressTask(progressListener), 0, 1, TimeUnit.SECONDS)
            }.onFailure {
                AnalyticsUtil.getInstance().logException(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startObserveProgress", e, "Commons")
        }
    }

    fun stopObserveProgress() {
        try {
            runCatching {
                // The field stays set after shutdown; a later start shuts it down again, which has
                // no further effect.
                mScheduleExecutor?.shutdownNow()
            }.onFailure {
                AnalyticsUtil.getInstance().logException(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("stopObserveProgress", e, "Commons")
        }
    }

    fun cleanApk() {
        try {
            val apk = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), FILE_NAME)
            if (apk.exists() && apk.isFile) {
                apk.delete()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cleanApk", e, "Commons")
        }
    }

    fun checkDownLoadAPK(
        versionCode: Int,
        fileUri: Uri,
        contentUri: Uri
    ) {
        try {
            // Reads the file at fileUri's path but gives contentUri to the installer, so both must
            // name the same download.
            val apk = File(fileUri.path)
            if (apk.exists() && apk.isFile) {
                val pkgInfo =
                    context.packageManager.getPackageArchiveInfo(apk.path, PackageManager.GET_ACTIVITIES)
                // If the archive can't be parsed, pkgInfo is null and nothing happens, with
                // nothing logged.
                pkgInfo?.applicationInfo?.let { appInfo ->
                    if (appInfo.packageName == context.packageName
                        && pkgInfo.longVersionCode >= versionCode
                    ) {
                        installAPK(fileUri, contentUri)
                    } else {
                        val errorBuilder = StringBuilder("LatestPackageName:${appInfo.packageName}" +
                                "- LatestVersionCode:${pkgInfo.longVersionCode}").append("\n").append("CurrentPackageName:${context.packageName}" +
                                "- CurrentVersionCode:$versionCode")

                        AnalyticsUtil.getInstance().logException(
                            UpdateException(
                                errorBuilder.toString()
                            ))
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkDownLoadAPK", e, "Commons")
        }
    }

    fun installAPK(fileUri: Uri, contentUri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // NEW_TASK is needed when context is not an Activity; the read grant lets the
                // installer open the content URI.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(contentUri, "application/vnd.android.package-archive")
            }
            if (checkInstallPermission()) {
                val intentApk = Intent(intent)
                context.startActivity(intentApk)
            } else {
                startInstallPermissionSettingActivity()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("installAPK", e, "Commons")
        }
    }

    // 版本更新
    private fun checkInstallPermission(): Boolean {
        //先获取是否有安装未知来源应用的权限
        return try {
            // Any exception is treated as no permission.
            context.packageManager.canRequestPackageInstalls()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkInstallPermission", e, "Commons")
            false
        }
    }

    private fun startInstallPermissionSettingActivity() {
        try {
            Timber.d("Go to setting")
            //TODO 打開設定拿權限
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startInstallPermissionSettingActivity", e, "Commons")
        }
    }

    /**
     * Returns null when the id matches no row, the manager is missing or reading fails.
     */
    fun getProgress(downloadId: Long): Progress? {
        try {
            val query = DownloadManager.Query().setFilterById(downloadId)
            var downloadCursor: Cursor? = null
            try {
                downloadCursor = downloadManager?.query(query)
                if (downloadCursor != null && downloadCursor.moveToFirst()) {
                    val columnBytesDownloadSoFar =
                        downloadCursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                    val columnTotalBytes = downloadCursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                    val columnStatus = downloadCursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    val bytesDownloadSoFar = downloadCursor.getInt(columnBytesDownloadSoFar)
                    // DownloadManager reports the total size as -1 until it is known.
                    val bytesTotal = downloadCursor.getInt(columnTotalBytes)
                    val downloadStatue = downloadCursor.getInt(columnStatus)
                    return Progress(bytesDownloadSoFar, bytesTotal, downloadStatue)
                }
            } finally {
                // Closes the cursor on every path, including the early return.
                downloadCursor?.close()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProgress", e, "Commons")
        }
        return null
    }

    /**
     * Carries no progress data; onChange is only a periodic tick.
     */
    inner class ProgressTask(val progressListener: ProgressListener) : Runnable {
        override fun run() {
            try {
                progressListener.onChange()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("run", e, "Commons")
            }
        }
    }
}
