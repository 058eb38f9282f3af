/*
 * One log record in the upload body. Every field is an optional string, and Gson leaves out null
 * fields by default.
 */
package com.melvovan.logger.uploader.network

data class LogEvent(
    val level: String? = null,
    val namespace: String? = null,
    val platform: String? = null,
    val deviceId: String? = null,
    val customerId: String? = null,
    val url: String? = null,
    val page: String? = null,
    val module: String? = null,
    val message: String? = null,
    val timeStamp: String? = null
)
