/*
 * Holds an HTTP method, path, request URL and nullable status code.
 */
package com.melvovan.logger.uploader.network

data class ResponseStatus(
    val method: String?,
    val path: String?,
    val requestUrl: String?,
    val responseStatus: Int?
)
