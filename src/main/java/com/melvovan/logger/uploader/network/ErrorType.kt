/*
 * Error categories, each with a short message that ExceptionHandler copies into ApiException.
 */
package com.melvovan.logger.uploader.network

enum class ErrorType(var msg: String) {
    SERVER_ERROR("Server Error"),
    PARSE_ERROR("Parse Error"),
    NETWORK_ERROR("Network Error"),
    CONNECTION_ERROR("Connection Error"),
    TIMEOUT_ERROR("Timeout"),
    UNKNOWN_ERROR("UNKNOWN Error")
}
