/*
 * A plain exception for dynamic-feature failures with message, cause, or message-and-cause
 * constructors. Unlike SdException, it is not an SdState.
 */
package com.melvovan.mobile.commons.tools.dynamicdelivery

class DynamicFeatureException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
