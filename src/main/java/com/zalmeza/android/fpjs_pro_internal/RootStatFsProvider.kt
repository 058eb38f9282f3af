/*
 * Returns file-system statistics for the system root directory, or null if creating them throws.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Environment
import android.os.StatFs

internal object RootStatFsProvider : () -> StatFs? {
    override fun invoke(): StatFs? {
        return getRootStatFs()
    }

    private fun getRootStatFs(): StatFs? {
        return runCatching {
            StatFs(Environment.getRootDirectory().absolutePath)
        }.getOrNull()
    }
}
