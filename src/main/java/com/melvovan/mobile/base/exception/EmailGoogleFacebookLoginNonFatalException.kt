package com.melvovan.mobile.base.exception

/**
 * Email, Google,Facebook Login NoFatal Exception
 */
class EmailGoogleFacebookLoginNonFatalException : Exception {
    /**
     * Message may be null.
     */
    constructor (message: String?) : super(message)
}
