/*
 * Throwable carrying a non-null server error code and message.
 */
package com.melvovan.logger.uploader.network

class ServerException(val errorCode: String, val errorMsg: String) : Throwable()
