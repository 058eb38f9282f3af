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
     * Each getter returns its backing field; an exception is reported through
     * HandleExceptionUtils and thrown on, so the values keep the constructor's non-null types.
     */
    val targetName: String = targetName
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getTargetName", e, "com.melvovan.app.deeplinks.config")
                throw e
            }
        }
    val uri: Uri = uri
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getUri", e, "com.melvovan.app.deeplinks.config")
                throw e
            }
        }
    /**
     * Values may be null at runtime despite the declared type: a query param absent from the link
     * is stored as a null entry.
     */
    val params: Map<String, String> = params
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getParams", e, "com.melvovan.app.deeplinks.config")
                throw e
            }
        }
}
