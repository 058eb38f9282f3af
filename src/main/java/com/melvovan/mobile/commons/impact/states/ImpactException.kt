/*
 * Exception that is also an ImpactState, so a failure can be passed around as a state value.
 */
package com.melvovan.mobile.commons.impact.states

class ImpactException : Exception, ImpactState {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
