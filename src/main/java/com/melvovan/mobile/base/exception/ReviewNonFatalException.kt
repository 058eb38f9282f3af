/*
 * Message-only exception; a null message is accepted and no cause kept.
 */
package com.melvovan.mobile.base.exception

/**
 * Review NonFatal Exception
 */
class ReviewNonFatalException : Exception {
    constructor (message: String?) : super(message)
}
