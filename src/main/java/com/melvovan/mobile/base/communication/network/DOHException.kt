/*
 * Exception type with no added state; each constructor hands its arguments straight to the
 * matching Exception constructor, including the suppression and stack-trace flags.
 */
package com.melvovan.mobile.base.communication.network

class DOHException : Exception {
  constructor()

  constructor(message: String?) : super(message)

  constructor(message: String?, cause: Throwable?) : super(message, cause)

  constructor(cause: Throwable?) : super(cause)

  constructor(
      message: String?,
      cause: Throwable?,
      enableSuppression: Boolean,
      writableStackTrace: Boolean
  ) : super(message, cause, enableSuppression, writableStackTrace)
}
