/*
 * An exception type that also counts as an SdState, so a failure can be returned where a response
 * is expected.
 */
package com.melvovan.mobile.commons.simondata.states

class SdException : Exception, SdState {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
