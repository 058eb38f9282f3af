/*
 * Wraps an Error as an exception whose message is the error's description, exposing the error's
 * request id and a reified check of its concrete subtype.
 */
package com.zalmeza.android.fpjs_pro

class FingerprintException(val error: Error) : Exception(error.description) {
  val requestId: String
      get() = error.requestId

  inline fun <reified T: Error> isErrorType(): Boolean {
    return error is T
  }

  override fun toString(): String {
    return "FingerprintException(" +
          "type=${error::class.simpleName}, " +
          "requestId=${requestId}, " +
          "description=${error.description}" +
          ")"
  }
}
