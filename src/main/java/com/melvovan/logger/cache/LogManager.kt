/*
 * Keeps a directory of top-level ".log" files within a size and age limit, and reads those files
 * back as parsed entries. Size cleanup deletes the least recently modified file, then checks the
 * size again. Age cleanup deletes every file modified at or before a cutoff. Reading sorts files
 * oldest first and turns each line into a LogItem. logPath and the limits are mutable and are read
 * fresh on each call.
 */
package com.melvovan.logger.cache

import com.melvovan.logger.exts.currentDateTime
import com.melvovan.logger.exts.getDirSize
import com.melvovan.logger.exts.toLogItem
import com.melvovan.logger.logger.printer.LogItem
import java.io.File

class LogManager(
        var logPath: String = "",
        var maxLogSizeMb: Double = DEFAULT_MAX_LOG_SIZE,
        var maxKeepDaily: Int = DEFAULT_KEEP_DAILY
) {

    /**
     * clean oversize file while file dir is too big,see[maxLogSizeMb]
     * */
    fun cleanOverSizeLogFiles() {
        // Each pass deletes one file and then recurses, so the recursion depth equals the number
        // of files removed.
        if (isOverSize()) {
            deleteOldestFile()
            cleanOverSizeLogFiles()
        }
    }

    /**
     * clean expired file after over [maxKeepDaily] from today,see[maxKeepDaily]
     * */
    fun cleanExpiredLogFiles() {
        val expiryTime = currentDateTime() - maxKeepDaily * DAY
        deleteExpiredFile(expiryTime)
    }


    private fun isOverSize(): Boolean {
        try {
            val dir = File(logPath)
            val size = dir.getDirSize()
            // With the default of 10.0, the limit is 10.0 * 1048576 = 10485760.
            val maxDirSize = maxLogSizeMb * MB
            return size > maxDirSize
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any exception counts as not oversize, which also ends the recursion in
        // cleanOverSizeLogFiles.
        return false
    }

    /**
     * deletes the oldest log file that can be deleted; throws if none could be
     * */
     fun deleteOldestFile() {
        File(logPath)
                .walk()
                .maxDepth(1)
                .filter { it.isFile }
                .filter { it.extension == "log" }
                .sortedBy { it.lastModified() }
                .first {
                    deleteFile(it)
                }
    }

    fun deleteExpiredFile(expiryTime: Long) {
        return File(logPath)
                .walk()
                .maxDepth(1)
                .filter { it.isFile }
                .filter { it.extension == "log" }
                .forEach {
                    try {
                        // Because the comparison is <=, a file modified exactly at the cutoff is
                        // removed.
                        if (it.lastModified() <= expiryTime)
                            deleteFile(it)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
    }

    fun getLogFiles():List<File> {
        val logFiles= ArrayList<File>()
        File(logPath)
                .walk()
                .maxDepth(1)
                .filter { it.isFile }
                .filter { it.extension == "log" }
                .sortedBy { it.lastModified() }
        .forEach{
            println(it)
            logFiles.add(it)
        }
        return logFiles
    }

    fun readLogItem(logFile:File): List<LogItem> {
        val logItems= ArrayList<LogItem>()
        logFile.forEachLine {
            // Lines for which toLogItem returns null are dropped.
            it.toLogItem()?.let { logItem ->
                logItems.add(logItem)
            }
        }
        return logItems;
    }

    private fun deleteFile(file: File): Boolean {
        // Short-circuiting means delete is attempted only on existing regular files. Otherwise the
        // result is false.
        return file.isFile && file.exists() && file.delete()
    }

    fun getLogFileList(): List<LogFile> {
        val logFiles= ArrayList<LogFile>();
        getLogFiles().forEach {
            logFiles.add(LogFile(
                    file = it,
                    logList = readLogItem(it)
            ))
        }
        return logFiles;
    }



    companion object {
        private const val KB = 1024L
        private const val MB = KB * 1024
        /**
         * One day is 86400000 milliseconds.
         */
        private const val DAY = 1000L * 60 * 60 * 24

        private const val DEFAULT_MAX_LOG_SIZE = 10.0
        private const val DEFAULT_KEEP_DAILY = 7
    }
}
