/*
 * Callback told the id of a download once it completes.
 */
package com.melvovan.mobile.commons.tools.updater

interface CompleteListener {
    fun onDownloadComplete(completeDownloadId: Long)
}
