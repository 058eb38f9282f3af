/*
 * Exception wrapping an optional cause with an error code, message and ErrorType.
 */
package com.melvovan.logger.uploader.network

class ApiException(
    throwable: Throwable? = null,
    var errorCode: String? = null,
    var errorMsg: String? =null,
    var errorType: ErrorType? = null
) :
    Exception(throwable)
