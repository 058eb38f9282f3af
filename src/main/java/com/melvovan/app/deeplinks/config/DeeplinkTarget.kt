package com.melvovan.app.deeplinks.config

import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Deeplink target config
 */
class DeeplinkTarget internal constructor(
    targetName: String,
    uri: Uri,
    params: Map<String, String>
) {
    /**
     * Each getter returns its backing field; on an exception it reports through
     * HandleExceptionUtils and yields null, so callers must handle null even though the
     * constructor takes non-null values.
     */
    val targetName: String? = targetName
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getTargetName", e, "com.melvovan.app.deeplinks.config")
                null
            }
        }
    val uri: Uri? = uri
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getUri", e, "com.melvovan.app.deeplinks.config")
                null
            }
        }
    /**
     * Values may be null at runtime despite the declared type: a query param absent from the link
     * is stored as a null entry.
     */
    val params: Map<String, String>? = params
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getParams", e, "com.melvovan.app.deeplinks.config")
                null
            }
        }
}
