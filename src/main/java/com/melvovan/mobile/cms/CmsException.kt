package com.melvovan.mobile.cms

/**
 * Exception type for CMS string-bundle failures (reading, parsing or syncing); it wraps the cause
 * so the report names the CMS step that failed.
 */
class CmsException(cause: Throwable?) : Exception(cause)
