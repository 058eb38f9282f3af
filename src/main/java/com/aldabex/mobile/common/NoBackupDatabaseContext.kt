package com.aldabex.mobile.common

import android.content.Context
import android.content.ContextWrapper
import java.io.File

/**
 * A ContextWrapper that ensures the database is stored in the `noBackupFilesDir`.
 */
internal class NoBackupDatabaseContext(
    base: Context,
) : ContextWrapper(base) {
    /**
     * Redirects databases into noBackupFilesDir so they are excluded from automatic backup. The
     * directory is created if it is missing, and the result of mkdirs is not checked.
     */
    override fun getDatabasePath(name: String): File {
        val noBackupDir = baseContext.noBackupFilesDir
        if (!noBackupDir.exists()) {
            noBackupDir.mkdirs()
        }
        return File(noBackupDir, name)
    }
}
