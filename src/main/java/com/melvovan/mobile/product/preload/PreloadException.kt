/*
 * Exception type for preload failures. SyncWorker wraps caught throwables in it before logging
 * them.
 */
package com.melvovan.mobile.product.preload

internal class PreloadException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
