/*
 * Download progress holder; sizes default to -1 and status defaults to 0.
 */
package com.melvovan.mobile.commons.tools.updater

data class Progress(
        val currentSize: Int = -1,
        val totalSize: Int = -1,
        val status: Int = 0
)
