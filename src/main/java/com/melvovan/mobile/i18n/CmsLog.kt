package com.melvovan.mobile.i18n

import co.touchlab.kermit.Logger

/**
 * Logging for CMS string resolution, written through kermit under the
 * "CmsString" tag.
 */
internal object CmsLog {
    /**
     * One tagged logger is shared by every warning from resolution.
     */
    private val logger = Logger.withTag("CmsString")

    fun warn(message: String) = logger.w(message)
}
