/*
 * Reacts to a download-finished broadcast. It reads the download id and tells the optional
 * listener first. It then asks the injected AppUpdater's DownloadManager for that record's total
 * size and local URI, plus a content URI for the file. Only when both URIs and a context exist
 * does it pass the app version and both URIs to AppUpdater.checkDownLoadAPK. Errors inside the
 * block go to analytics instead of leaving onReceive.
 */
package com.melvovan.mobile.commons.tools.updater

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DownloadCompleteReceiver : BroadcastReceiver(), KoinComponent {
    /**
     * Resolved from Koin when the receiver is constructed, so the Koin graph must already be
     * started.
     */
    val appUpdater: AppUpdater = get()
    var completeListener: CompleteListener? = null
        get() = try {
            field
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getCompleteListener", e, "Commons")
            null
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setCompleteListener", e, "Commons")
            }
        }

    override fun onReceive(ctx: Context?, intent: Intent) {
        try {
            runCatching {
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                // Runs before the id check, so the listener also receives -1 when the broadcast
                // carries no id extra.
                completeListener?.onDownloadComplete(id)
                if (id > -1) {
                    var path: String? = null
                    var file: Uri? = null
                    var totalSize: Long = -1
                    val query = DownloadManager.Query().apply {
                        setFilterById(id)
                    }
                    // The use call closes the cursor. If downloadManager is null, path stays null
                    // and no check follows.
                    appUpdater.downloadManager?.query(query)?.use { it.apply {
                        if (moveToFirst()) {
                            val sizeIndex = getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                            if (sizeIndex >= 0) {
                                // If the value cannot be parsed as a Long, the exception reaches
                                // onFailure and is logged.
                                totalSize = getString(sizeIndex).toLong()
                                // A negative size ends the whole runCatching block, so neither
                                // getUriForDownloadedFile nor checkDownLoadAPK runs.
                                if (totalSize < 0) return@runCatching
                            }
                            val fileUri = getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                            if (fileUri >= 0) {
                                path = getString(fileUri)
                            }
                        }
                    } }
                    // This content URI is separate from the COLUMN_LOCAL_URI string read above,
                    // and both are passed on.
                    file = appUpdater.downloadManager?.getUriForDownloadedFile(id)
                    if (path != null && file != null && ctx != null) {
                        val appVersion = NetworkUtil.getAppVersion(ctx)
                        Uri.parse(path).let {
                            appUpdater.checkDownLoadAPK(appVersion, it, file)
                        }
                    }
                }
            }.onFailure {
                AnalyticsUtil.getInstance().logException(it)
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onReceive", e, "Commons")
        }
    }
}
