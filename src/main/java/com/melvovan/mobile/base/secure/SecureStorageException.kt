/*
 * Exception that takes a message, a cause, or both, and passes them to Exception's matching
 * constructor.
 */
package com.melvovan.mobile.base.secure

class SecureStorageException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
