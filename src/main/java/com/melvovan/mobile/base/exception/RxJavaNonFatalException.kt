/*
 * Exception holding a nullable message; it offers no way to set a cause.
 */
package com.melvovan.mobile.base.exception

/**
 * RxJava NonFatal Exception
 */
class RxJavaNonFatalException: Exception {
    constructor (message: String?) : super(message)
}
