/*
 * Holds the path and query maps of one deeplink rule; each getter reports an exception through
 * HandleExceptionUtils and then returns null.
 */
package com.melvovan.app.deeplinks.config

import com.melvovan.aop.plugin.HandleExceptionUtils

class DeeplinkRule(
    path: Map<Int, String>?,
    query: Map<String, String>?
) {
    /**
     * Maps a path-segment index to the param name that DeeplinkParser.parse fills from that
     * segment.
     */
    val path: Map<Int, String>? = path
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPath", e, "com.melvovan.app.deeplinks.config")
                null
            }
        }
    val query: Map<String, String>? = query
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getQuery", e, "com.melvovan.app.deeplinks.config")
                null
            }
        }
}
