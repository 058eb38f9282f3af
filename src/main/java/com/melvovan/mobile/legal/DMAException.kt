/*
 * Exception type that the privacy-consent code wraps caught failures in before logging them; each
 * constructor passes its arguments straight to Exception.
 */
package com.melvovan.mobile.legal

class DMAException : Exception {
  constructor() : super()

  constructor(message: String?) : super(message)

  constructor(message: String?, cause: Throwable?) : super(message, cause)

  constructor(cause: Throwable?) : super(cause)

  constructor(
    message: String?,
    cause: Throwable?,
    enableSuppression: Boolean,
    writableStackTrace: Boolean,
  ) : super(message, cause, enableSuppression, writableStackTrace)
}
