/*
 * Exception for NeoHome errors, built from a message, a cause, or both.
 */
package com.melvovan.mobile.product.home.models

class NeoHomeException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
